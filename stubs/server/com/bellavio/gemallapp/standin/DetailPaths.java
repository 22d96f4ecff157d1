// Stand-in for the app's shop backend: the goods detail, its collect state, and adding it to the cart.
package com.bellavio.gemallapp.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DetailPaths {

	static void register(ShopStandIn s) {
		// Id, CityName; GWnumber and token optional (is_collect needs them)
		s.on("goods/Goodsdetail", r -> {
			JsonObject g = CategoryPaths.goods(r.intParam("Id", 0));
			if (g == null) {
				throw new ShopStandIn.Refusal("2002", "商品不存在");
			}
			return ShopStandIn.ok(detail(s, g, s.store.memberByToken(r.param("GWnumber"), r.param("token"))));
		});
		s.on("GoodsCollect/JudgeCollection", r -> ShopStandIn.ok(
				Map.of("is_collect", CategoryPaths.isCollected(s.member(r), r.intParam("goodsId", 0)))));
		s.on("/cart/returnNum", r -> ShopStandIn.ok(Map.of("num", String.valueOf(CartPaths.count(s.member(r))))));
		// goods_id, spec_id, quantity: adds to the cart; answers the cart count and the added line as a shop (buy-now)
		s.on("cart/addCart", r -> {
			Store.Member m = s.member(r);
			int goodsId = r.intParam("goods_id", 0);
			int specId = r.intParam("spec_id", 0);
			int quantity = r.intParam("quantity", 0);
			JsonObject spec = CartPaths.spec(s, goodsId, specId);
			Map<String, Object> row = CartPaths.row(m, goodsId, specId);
			int inCart = row == null ? 0 : (Integer) row.get("quantity");
			if (inCart + quantity > spec.get("stock").getAsInt()) {
				throw new ShopStandIn.Refusal("3003", "库存不足");
			}
			CartPaths.addLine(s, m, goodsId, specId, quantity);
			Map<String, Object> line = new LinkedHashMap<>();
			line.put("goods_id", goodsId);
			line.put("spec_id", specId);
			line.put("quantity", quantity);
			Map<String, Object> data = new LinkedHashMap<>();
			data.put("num", String.valueOf(CartPaths.count(m)));
			data.put("carts", CartPaths.shops(s, List.of(line)));
			return ShopStandIn.ok(data);
		});
	}

	/** GoodsDetail as the app reads it. */
	static Map<String, Object> detail(ShopStandIn s, JsonObject g, Store.Member m) {
		Map<String, Object> d = new LinkedHashMap<>();
		int id = g.get("id").getAsInt();
		d.put("id", String.valueOf(id));
		d.put("name", g.get("name").getAsString());
		d.put("price", g.get("price").getAsString());
		d.put("sales_volume", g.get("sales_volume").getAsString());
		d.put("goodsPic", g.get("thumbnail").getAsString());
		d.put("switchImg", g.get("pictures"));
		d.put("content", g.get("content").getAsString());
		d.put("goodsLocation", Map.of("cityName", g.get("city").getAsString()));
		List<Map<String, Object>> fees = new ArrayList<>();
		for (JsonElement modeId : g.getAsJsonArray("feeModes")) {
			JsonObject mode = CartPaths.mode(s, modeId.getAsString());
			fees.add(Map.of("fee", mode.get("fee").getAsString(), "name", mode.get("name").getAsString()));
		}
		d.put("feeModes", fees);
		d.put("specification", g.get("specs"));
		d.put("is_collect", m != null && CategoryPaths.isCollected(m, id));
		return d;
	}
}
