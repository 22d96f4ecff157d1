// Stand-in for the app's shop backend: the home page's adverts, hot sale, hot categories and the apk download.
package com.bellavio.gemallapp.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomePaths {

	static void register(ShopStandIn s) {
		// adverts: the first num of the catalogue's
		s.on("advert/advertIndex", r -> {
			List<Map<String, Object>> rows = new ArrayList<>();
			for (JsonElement e : s.catalogue().getAsJsonArray("adverts")) {
				if (rows.size() == r.intParam("num", 5)) {
					break;
				}
				Map<String, Object> row = new LinkedHashMap<>();
				row.put("picture", e.getAsJsonObject().get("picture").getAsString());
				row.put("good_id", e.getAsJsonObject().get("good_id").getAsString());
				rows.add(row);
			}
			return ShopStandIn.ok(rows);
		});
		s.on("goods/hostsell", r -> hostsell(s, r));
		// up to 7 hot categories, in the catalogue's order
		s.on("categorySearch/hotCategory", r -> {
			JsonArray list = new JsonArray();
			for (JsonElement id : s.catalogue().getAsJsonArray("hotCategories")) {
				JsonObject c = CategoryPaths.category(s, id.getAsString());
				if (c != null && list.size() < 7) {
					list.add(c);
				}
			}
			return ShopStandIn.ok(CategoryPaths.categories(list));
		});
		// the file that machine/checkversion's downloadUrl names
		s.on("apk/gemallapp.apk", r -> "stand-in package of version " + s.store.apk.get("apkVersion") + "\n");
	}

	/**
	 * Type "1" = the catalogue's hot-sale goods in its order, any other type = all goods by sales;
	 * Sort price/sales/time with Flag up/dn, Page from 1, num per page. An empty page answers 2001.
	 */
	static String hostsell(ShopStandIn s, Request r) {
		List<JsonObject> list = new ArrayList<>();
		if ("1".equals(r.param("Type"))) {
			for (JsonElement id : s.catalogue().getAsJsonArray("hotsell")) {
				list.add(CategoryPaths.goods(id.getAsInt()));
			}
		} else {
			for (JsonElement e : s.catalogue().getAsJsonArray("goods")) {
				list.add(e.getAsJsonObject());
			}
			list.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales_volume").getAsInt()).reversed());
		}
		String sort = r.param("Sort", "");
		if (!sort.isEmpty()) {
			Comparator<JsonObject> order = sort.equals("price") ? Comparator.comparing(g -> g.get("price").getAsBigDecimal())
					: sort.equals("sales") ? Comparator.comparingInt(g -> g.get("sales_volume").getAsInt())
					: Comparator.comparingInt(g -> g.get("id").getAsInt());
			list.sort("up".equals(r.param("Flag")) ? order : order.reversed());
		}
		int size = Math.max(r.intParam("num", 8), 1);
		int from = (Math.max(r.intParam("Page", 1), 1) - 1) * size;
		if (from >= list.size()) {
			throw new ShopStandIn.Refusal("2001", "没有更多商品");
		}
		Store.Member m = s.store.memberByToken(r.param("GWnumber"), r.param("token"));
		List<Map<String, Object>> rows = new ArrayList<>();
		for (JsonObject g : list.subList(from, Math.min(from + size, list.size()))) {
			rows.add(CategoryPaths.goodsRow(g, m));
		}
		return ShopStandIn.ok(rows);
	}
}
