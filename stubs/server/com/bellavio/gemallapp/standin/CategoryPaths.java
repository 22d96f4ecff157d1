// Stand-in for the app's shop backend: categories, goods lists and a member's collects.
package com.bellavio.gemallapp.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CategoryPaths {

	/** Goods per page of goods/getGoods when the app sends no limit. */
	static final int PAGE_SIZE = 4;

	static void register(ShopStandIn s) {
		s.on("categorySearch/getCategoryList", r -> ShopStandIn.ok(categories(s.catalogue().getAsJsonArray("categories"))));
		s.on("categorySearch/childCategory", r -> {
			JsonObject c = category(s, r.required("CategoryId"));
			if (c == null) {
				throw new ShopStandIn.Refusal("2001", "没有该分类");
			}
			return ShopStandIn.ok(categories(c.getAsJsonArray("children")));
		});
		s.on("goods/getGoods", r -> getGoods(s, r));
		s.on("GoodsCollect/AddCollect", r -> {
			Store.Member m = s.member(r);
			int id = goodsId(s, r);
			if (isCollected(m, id)) {
				throw new ShopStandIn.Refusal("1003", "已收藏");
			}
			addCollect(m, id);
			return ShopStandIn.ok(null, "收藏成功");
		});
		s.on("GoodsCollect/CancelCollect", r -> {
			Store.Member m = s.member(r);
			if (!cancelCollect(m, goodsId(s, r))) {
				throw new ShopStandIn.Refusal("1003", "未收藏");
			}
			return ShopStandIn.ok(null, "取消收藏成功");
		});
	}

	// ---- the collects of a member, shared with the other areas ----

	/** The member's collects, oldest first: rows {goodsId:int, time:long millis}. */
	public static List<Map<String, Object>> collects(Store.Member m) {
		Store store = ShopStandIn.get().store;
		return store.rows(store.collects, m);
	}

	public static boolean isCollected(Store.Member m, int goodsId) {
		// the store's lock, which the stand-in holds while it answers
		synchronized (ShopStandIn.get().store) {
			for (Map<String, Object> row : collects(m)) {
				if (((Integer) row.get("goodsId")) == goodsId) {
					return true;
				}
			}
			return false;
		}
	}

	/** Adds a collect made now, unless the goods is collected already. */
	public static void addCollect(Store.Member m, int goodsId) {
		synchronized (ShopStandIn.get().store) {
			if (!isCollected(m, goodsId)) {
				Map<String, Object> row = new LinkedHashMap<>();
				row.put("goodsId", goodsId);
				row.put("time", System.currentTimeMillis());
				collects(m).add(row);
			}
		}
	}

	/** Whether there was a collect of the goods to remove. */
	public static boolean cancelCollect(Store.Member m, int goodsId) {
		synchronized (ShopStandIn.get().store) {
			return collects(m).removeIf(row -> ((Integer) row.get("goodsId")) == goodsId);
		}
	}

	/** The catalogue's goods with this id, or null. */
	public static JsonObject goods(int id) {
		for (JsonElement e : ShopStandIn.get().catalogue().getAsJsonArray("goods")) {
			if (e.getAsJsonObject().get("id").getAsInt() == id) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	static int goodsId(ShopStandIn s, Request r) {
		int id = r.intParam("goodsId", 0);
		if (goods(id) == null) {
			throw new ShopStandIn.Refusal("2002", "商品不存在");
		}
		return id;
	}

	/** Category rows as the app reads them: Id, Name, Picture, explain. */
	static List<Map<String, Object>> categories(JsonArray list) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (JsonElement e : list) {
			JsonObject c = e.getAsJsonObject();
			Map<String, Object> row = new LinkedHashMap<>();
			row.put("Id", c.get("id").getAsInt());
			row.put("Name", c.get("name").getAsString());
			row.put("Picture", c.get("imageURL").getAsString());
			row.put("explain", c.get("explain").getAsString());
			rows.add(row);
		}
		return rows;
	}

	/** A top or child category by id, or null. */
	static JsonObject category(ShopStandIn s, String id) {
		for (JsonElement e : s.catalogue().getAsJsonArray("categories")) {
			JsonObject top = e.getAsJsonObject();
			if (top.get("id").getAsString().equals(id)) {
				return top;
			}
			for (JsonElement c : top.getAsJsonArray("children")) {
				if (c.getAsJsonObject().get("id").getAsString().equals(id)) {
					return c.getAsJsonObject();
				}
			}
		}
		return null;
	}

	/** One goods row as the app reads it (Goods bean, HostsellBean keys). */
	static Map<String, Object> goodsRow(JsonObject g, Store.Member m) {
		Map<String, Object> row = new LinkedHashMap<>();
		row.put("id", g.get("id").getAsInt());
		row.put("name", g.get("name").getAsString());
		row.put("price", g.get("price").getAsString());
		row.put("thumbnail", g.get("thumbnail").getAsString());
		row.put("sales_volume", g.get("sales_volume").getAsString());
		row.put("is_collect", m != null && isCollected(m, g.get("id").getAsInt()));
		return row;
	}

	/**
	 * CategoryId (0 = all; a top category takes its children's goods), KeyWord (part of the name),
	 * Sort time/sales_volume/price with Flag up/dn, Page from 1, Limit. A page past the last
	 * answers 2001; a first page may be empty.
	 */
	static String getGoods(ShopStandIn s, Request r) {
		String categoryId = r.param("CategoryId", "0");
		JsonObject category = category(s, categoryId);
		List<String> ids = new ArrayList<>();
		if (category != null) {
			ids.add(categoryId);
			if (category.has("children")) {
				for (JsonElement c : category.getAsJsonArray("children")) {
					ids.add(c.getAsJsonObject().get("id").getAsString());
				}
			}
		}
		String keyWord = r.param("KeyWord", "");
		List<JsonObject> list = new ArrayList<>();
		for (JsonElement e : s.catalogue().getAsJsonArray("goods")) {
			JsonObject g = e.getAsJsonObject();
			if ((categoryId.equals("0") || ids.contains(g.get("category").getAsString()))
					&& g.get("name").getAsString().contains(keyWord)) {
				list.add(g);
			}
		}
		Comparator<JsonObject> order;
		switch (r.param("Sort", "time")) {
		case "price":
			order = Comparator.comparing(g -> g.get("price").getAsBigDecimal());
			break;
		case "sales_volume":
			order = Comparator.comparingInt(g -> g.get("sales_volume").getAsInt());
			break;
		default: // time: a later id is a newer goods
			order = Comparator.comparingInt(g -> g.get("id").getAsInt());
		}
		list.sort("up".equals(r.param("Flag")) ? order : order.reversed());
		int size = r.intParam("Limit", PAGE_SIZE);
		int page = Math.max(r.intParam("Page", 1), 1);
		int from = Math.min((page - 1) * size, list.size());
		if (page > 1 && from == list.size()) {
			throw new ShopStandIn.Refusal("2001", "没有更多商品");
		}
		Store.Member m = s.store.memberByToken(r.param("GWnumber"), r.param("token"));
		List<Map<String, Object>> rows = new ArrayList<>();
		for (JsonObject g : list.subList(from, Math.min(from + size, list.size()))) {
			rows.add(goodsRow(g, m));
		}
		return ShopStandIn.ok(Map.of("list", rows));
	}
}
