// Stand-in for the app's shop backend: the topics (lists per category, a topic's goods).
package com.bellavio.gemallapp.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TopicPaths {

	static void register(ShopStandIn s) {
		s.on("topic/getTopic", r -> getTopic(s, r));
		s.on("topic/getTopicId", r -> getTopicId(s, r));
	}

	/**
	 * The topics of a category, num per page: Page from 1, or those after lastId when it isn't
	 * "-1". An empty page has no data.
	 */
	static String getTopic(ShopStandIn s, Request r) {
		List<JsonObject> list = new ArrayList<>();
		String lastId = r.param("lastId", "-1");
		boolean after = lastId.equals("-1");
		for (JsonElement e : s.catalogue().getAsJsonArray("topics")) {
			JsonObject t = e.getAsJsonObject();
			if (after && t.get("category").getAsString().equals(r.param("category", ""))) {
				list.add(t);
			}
			after |= t.get("id").getAsString().equals(lastId);
		}
		int size = Math.max(r.intParam("num", 10), 1);
		int from = lastId.equals("-1") ? (Math.max(r.intParam("Page", 1), 1) - 1) * size : 0;
		if (from >= list.size()) {
			return ShopStandIn.ok(null, "暂无数据");
		}
		List<Map<String, Object>> rows = new ArrayList<>();
		for (JsonObject t : list.subList(from, Math.min(from + size, list.size()))) {
			Map<String, Object> row = new LinkedHashMap<>();
			for (String key : new String[] { "id", "title", "main_img", "min_title" }) {
				row.put(key, t.get(key).getAsString());
			}
			rows.add(row);
		}
		return ShopStandIn.ok(rows);
	}

	/**
	 * One topic (Id): its goods as subject items (list), its pictures (image: the main one and a
	 * long one) and its goods pictures (imgGoods).
	 */
	static String getTopicId(ShopStandIn s, Request r) {
		JsonObject topic = null;
		for (JsonElement e : s.catalogue().getAsJsonArray("topics")) {
			if (e.getAsJsonObject().get("id").getAsString().equals(r.required("Id"))) {
				topic = e.getAsJsonObject();
			}
		}
		if (topic == null) {
			throw new ShopStandIn.Refusal("2001", "专题不存在");
		}
		String image = topic.get("main_img").getAsString();
		List<Map<String, Object>> items = new ArrayList<>();
		List<Map<String, Object>> imgGoods = new ArrayList<>();
		for (JsonElement id : topic.getAsJsonArray("goods")) {
			JsonObject g = CategoryPaths.goods(id.getAsInt());
			List<String> pictures = new ArrayList<>();
			g.getAsJsonArray("pictures").forEach(p -> pictures.add(p.getAsString()));
			Map<String, Object> item = new LinkedHashMap<>();
			item.put("subjectId", g.get("id").getAsString());
			item.put("title", g.get("name").getAsString());
			item.put("titleImg", g.get("thumbnail").getAsString());
			item.put("subjectImg", pictures);
			item.put("price", g.get("price").getAsString());
			item.put("profile", g.get("content").getAsString());
			items.add(item);
			Map<String, Object> picture = new LinkedHashMap<>();
			picture.put("id", g.get("id").getAsString());
			picture.put("width", 64);
			picture.put("height", 64);
			picture.put("image", g.get("thumbnail").getAsString());
			picture.put("goodsIntro", g.get("name").getAsString());
			imgGoods.add(picture);
		}
		Map<String, Object> data = new LinkedHashMap<>();
		data.put("list", items);
		data.put("image", List.of(image, image.replace(".png", "-long.png")));
		data.put("imgGoods", imgGoods);
		return ShopStandIn.ok(data);
	}
}
