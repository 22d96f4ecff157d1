// Stand-in for the app's shop backend: a member's cart, delivery fees and orders made from the cart.
package com.bellavio.gemallapp.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class CartPaths {

	static void register(ShopStandIn s) {
		s.on("cart/cartIndex", r -> cartIndex(s, r));
		s.on("cart/cartUpdate", r -> {
			Store.Member m = s.member(r);
			int storeId = Integer.parseInt(r.required("storeId"));
			List<Object[]> changes = new ArrayList<>();
			for (String line : lines(r.required("goodsId_specId_quantity"))) {
				String[] p = line.split("-");
				Map<String, Object> row = p.length == 3 ? row(m, toInt(p[0]), toInt(p[1])) : null;
				if (row == null || storeOf(s, (Integer) row.get("goods_id")) != storeId) {
					throw new ShopStandIn.Refusal("3001", "购物车中没有该商品");
				}
				int quantity = toInt(p[2]);
				JsonObject spec = spec(s, (Integer) row.get("goods_id"), (Integer) row.get("spec_id"));
				if (quantity < 1 || quantity > spec.get("stock").getAsInt()) {
					throw new ShopStandIn.Refusal("3002", "库存不足");
				}
				changes.add(new Object[] { row, quantity });
			}
			for (Object[] c : changes) {
				((Map<String, Object>) c[0]).put("quantity", c[1]);
			}
			return ShopStandIn.ok(null, "修改成功");
		});
		s.on("cart/cartDel", r -> {
			Store.Member m = s.member(r);
			Map<String, Object> row = row(m, toInt(r.required("goods_id")), toInt(r.required("spec_id")));
			if (row == null) {
				throw new ShopStandIn.Refusal("3001", "购物车中没有该商品");
			}
			rows(m).remove(row);
			return ShopStandIn.ok(Map.of("num", count(m)), "删除成功");
		});
		s.on("order/goodFreight", r -> {
			Store.Member m = s.member(r);
			String goodIds = r.required("goodIds");
			String cityId = r.required("cityId");
			checkSign(r, m, goodIds + cityId);
			if (AddressPaths.region(s, cityId) == null) {
				throw new ShopStandIn.Refusal("3003", "没有该城市");
			}
			// [shop][line][modes], shops in the order the lines name them
			Map<Integer, List<Object>> byStore = new LinkedHashMap<>();
			for (String line : lines(goodIds)) {
				int goodsId = toInt(line.split("-")[0]);
				goods(s, goodsId);
				byStore.computeIfAbsent(storeOf(s, goodsId), k -> new ArrayList<>()).add(modes(s, goodsId));
			}
			return ShopStandIn.ok(new ArrayList<>(byStore.values()));
		});
		s.on("order/orderFlow", r -> orderFlow(s, r));
	}

	// ---- the cart of a member, shared with the other areas ----

	/** The member's cart rows {goods_id:int, spec_id:int, quantity:int}, oldest first. */
	public static List<Map<String, Object>> rows(Store.Member m) {
		Store store = ShopStandIn.get().store;
		return store.rows(store.carts, m);
	}

	/** Adds num of the goods' spec to the cart (one row per goods and spec); refuses unknown ones. */
	public static Map<String, Object> addLine(ShopStandIn s, Store.Member m, int goodsId, int specId, int num) {
		// the store's lock, which the stand-in holds while it answers
		synchronized (ShopStandIn.get().store) {
			spec(s, goodsId, specId);
			if (num < 1) {
				throw new ShopStandIn.Refusal("3002", "数量不正确");
			}
			Map<String, Object> row = row(m, goodsId, specId);
			if (row == null) {
				row = new LinkedHashMap<>();
				row.put("goods_id", goodsId);
				row.put("spec_id", specId);
				row.put("quantity", 0);
				rows(m).add(row);
			}
			row.put("quantity", (Integer) row.get("quantity") + num);
			return row;
		}
	}

	/** The app's cart count: the cart lines, one per goods and spec (the app takes ordered lines off it). */
	public static int count(Store.Member m) {
		return rows(m).size();
	}

	/** The rows as ShopFirstLevle JSON: shops in the order of their first row, each with its ShopSecondLevel children. */
	public static List<Map<String, Object>> shops(ShopStandIn s, List<Map<String, Object>> rows) {
		Map<Integer, Map<String, Object>> shops = new LinkedHashMap<>();
		for (Map<String, Object> row : rows) {
			int goodsId = (Integer) row.get("goods_id");
			JsonObject store = store(s, storeOf(s, goodsId));
			Map<String, Object> shop = shops.computeIfAbsent(store.get("id").getAsInt(), id -> {
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("storeId", String.valueOf(id));
				m.put("storeName", store.get("name").getAsString());
				m.put("goodsNum", "0");
				m.put("btnState", 1);
				m.put("children", new ArrayList<Map<String, Object>>());
				return m;
			});
			JsonObject goods = goods(s, goodsId);
			JsonObject spec = findSpec(goods, (Integer) row.get("spec_id"));
			Map<String, Object> child = new LinkedHashMap<>();
			child.put("goodId", String.valueOf(goodsId));
			child.put("specId", row.get("spec_id"));
			child.put("goodName", goods.get("name").getAsString());
			child.put("goodNum", String.valueOf(row.get("quantity")));
			child.put("goodPrice", spec == null ? goods.get("price").getAsString() : spec.get("price").getAsString());
			child.put("spec", spec == null ? "" : specText(spec));
			child.put("img", spec == null ? goods.get("thumbnail").getAsString() : spec.get("img").getAsString());
			// gone or sold out: no longer on sale
			child.put("_failure", spec == null || spec.get("stock").getAsInt() == 0 ? 1 : 0);
			// shown in normal (not edit) mode, not selected
			child.put("showNum", 1);
			child.put("isSelect", 0);
			((List<Map<String, Object>>) shop.get("children")).add(child);
			shop.put("goodsNum", String.valueOf(Integer.parseInt((String) shop.get("goodsNum")) + (Integer) row.get("quantity")));
		}
		return new ArrayList<>(shops.values());
	}

	// ---- paths ----

	static String cartIndex(ShopStandIn s, Request r) {
		Store.Member m = s.member(r);
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> row : rows(m)) {
			if ((r.param("goods_id", null) == null || r.param("goods_id").equals(String.valueOf(row.get("goods_id"))))
					&& (r.param("spec_id", null) == null || r.param("spec_id").equals(String.valueOf(row.get("spec_id"))))) {
				rows.add(row);
			}
		}
		List<Map<String, Object>> shops = shops(s, rows);
		// page of shops after the shop lastId (-1: from the first)
		int lastId = r.intParam("lastId", -1);
		int from = 0;
		for (int i = 0; lastId > 0 && i < shops.size(); i++) {
			if (shops.get(i).get("storeId").equals(String.valueOf(lastId))) {
				from = i + 1;
			}
		}
		int num = r.intParam("num", shops.size());
		Map<String, Object> cart = new LinkedHashMap<>();
		cart.put("entries", shops.subList(Math.min(from, shops.size()), Math.min(shops.size(), from + Math.max(num, 0))));
		cart.put("num", count(m));
		Map<String, Object> address = AddressPaths.defaultAddress(m);
		cart.put("recieverAddress", address == null ? Map.of() : address);
		return ShopStandIn.ok(cart);
	}

	static String orderFlow(ShopStandIn s, Request r) throws Exception {
		Store.Member m = s.member(r);
		String goods = r.required("goodId_specId");
		String invoice = r.required("goodsId_specId_quantity");
		String addressId = r.required("addressId");
		String freight = r.required("freightStr");
		String remark = r.param("remark", "");
		checkSign(r, m, "1" + goods + invoice + addressId + freight + remark);
		Map<String, Object> address = AddressPaths.address(m, addressId);
		if (address == null) {
			throw new ShopStandIn.Refusal("3004", "收货地址不存在");
		}
		// delivery mode per goods and spec: "id-spec_mode-fee"
		Map<String, Integer> modeOf = new LinkedHashMap<>();
		for (String line : lines(freight)) {
			String[] p = line.split("_");
			modeOf.put(p[0], toInt(p.length > 1 ? p[1].split("-")[0] : ""));
		}
		Map<String, String> remarks = new LinkedHashMap<>();
		for (String line : lines(remark)) {
			int dash = line.indexOf('-');
			remarks.put(line.substring(0, Math.max(dash, 0)), line.substring(dash + 1));
		}
		Map<Integer, Map<String, Object>> byStore = new LinkedHashMap<>();
		List<Map<String, Object>> ordered = new ArrayList<>();
		for (String line : lines(invoice)) {
			String[] p = line.split("-");
			if (p.length != 3) {
				throw new ShopStandIn.Refusal("1002", "商品参数错误");
			}
			int goodsId = toInt(p[0]);
			int specId = toInt(p[1]);
			int quantity = toInt(p[2]);
			JsonObject item = goods(s, goodsId);
			JsonObject spec = spec(s, goodsId, specId);
			if (quantity < 1 || quantity > spec.get("stock").getAsInt()) {
				throw new ShopStandIn.Refusal("3002", item.get("name").getAsString() + " 库存不足");
			}
			Double fee = fee(s, goodsId, modeOf.get(goodsId + "-" + specId));
			if (fee == null) {
				throw new ShopStandIn.Refusal("3005", "请选择配送方式");
			}
			int storeId = storeOf(s, goodsId);
			Map<String, Object> order = byStore.computeIfAbsent(storeId, id -> newOrder(s, m, id, address,
					remarks.getOrDefault(String.valueOf(id), "")));
			double price = Double.parseDouble(spec.get("price").getAsString());
			Map<String, Object> entry = new LinkedHashMap<>();
			entry.put("goods_id", String.valueOf(goodsId));
			entry.put("spec_id", String.valueOf(specId));
			entry.put("goods_name", item.get("name").getAsString());
			entry.put("goods_picture", spec.get("img").getAsString());
			entry.put("spec_value", specText(spec));
			entry.put("quantity", String.valueOf(quantity));
			entry.put("unit_price", money(price));
			entry.put("total_price", money(price * quantity));
			entry.put("remark", order.get("remark"));
			((List<Map<String, Object>>) order.get("goodsArr")).add(entry);
			order.put("goodsCount", String.valueOf(Integer.parseInt((String) order.get("goodsCount")) + quantity));
			order.put("freight", money(Double.parseDouble((String) order.get("freight")) + fee));
			order.put("real_price", money(Double.parseDouble((String) order.get("real_price")) + price * quantity + fee));
			ordered.add(Map.of("goods_id", goodsId, "spec_id", specId));
		}
		List<Map<String, Object>> ids = new ArrayList<>();
		for (Map<String, Object> order : byStore.values()) {
			order.remove("remark");
			OrderPaths.orders(m).add(order);
			ids.add(Map.of("id", Integer.parseInt((String) order.get("id"))));
		}
		for (Map<String, Object> line : ordered) {
			rows(m).remove(row(m, (Integer) line.get("goods_id"), (Integer) line.get("spec_id")));
		}
		return ShopStandIn.ok(ids, "下单成功");
	}

	static Map<String, Object> newOrder(ShopStandIn s, Store.Member m, int storeId, Map<String, Object> address, String remark) {
		JsonObject store = store(s, storeId);
		String id = String.valueOf(s.store.nextId());
		Map<String, Object> order = new LinkedHashMap<>();
		order.put("id", id);
		order.put("code", new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
		order.put("order_status", "1");
		order.put("order_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		order.put("store_id", String.valueOf(storeId));
		order.put("store_name", store.get("name").getAsString());
		order.put("store_mobile", store.get("mobile").getAsString());
		order.put("goodsArr", new ArrayList<Map<String, Object>>());
		order.put("goodsCount", "0");
		order.put("freight", "0.00");
		order.put("real_price", "0.00");
		order.put("consignee", address.get("real_name"));
		order.put("mobile", address.get("mobile"));
		order.put("address", "" + address.get("province_name") + address.get("city_name") + address.get("district_name")
				+ address.get("street"));
		order.put("refund_reason", "");
		order.put("remark", remark);
		return order;
	}

	// ---- helpers ----

	static Map<String, Object> row(Store.Member m, int goodsId, int specId) {
		for (Map<String, Object> row : rows(m)) {
			if ((Integer) row.get("goods_id") == goodsId && (Integer) row.get("spec_id") == specId) {
				return row;
			}
		}
		return null;
	}

	/** The delivery modes of the goods as DMode JSON {mode, name, fee}. */
	static List<Map<String, Object>> modes(ShopStandIn s, int goodsId) {
		List<Map<String, Object>> modes = new ArrayList<>();
		for (JsonElement id : goods(s, goodsId).getAsJsonArray("feeModes")) {
			JsonObject mode = mode(s, id.getAsString());
			double fee = Double.parseDouble(mode.get("fee").getAsString());
			modes.add(Map.of("mode", mode.get("mode").getAsInt(), "name", mode.get("name").getAsString(), "fee", fee));
		}
		return modes;
	}

	/** The fee of this delivery mode for the goods, or null when the goods has no such mode. */
	static Double fee(ShopStandIn s, int goodsId, Integer mode) {
		for (Map<String, Object> m : modes(s, goodsId)) {
			if (mode != null && m.get("mode").equals(mode)) {
				return (Double) m.get("fee");
			}
		}
		return null;
	}

	static JsonObject mode(ShopStandIn s, String id) {
		for (JsonElement e : s.catalogue().getAsJsonArray("deliveryModes")) {
			if (e.getAsJsonObject().get("mode").getAsString().equals(id)) {
				return e.getAsJsonObject();
			}
		}
		throw new IllegalStateException("no delivery mode " + id);
	}

	static JsonObject goods(ShopStandIn s, int goodsId) {
		JsonObject goods = CategoryPaths.goods(goodsId);
		if (goods == null) {
			throw new ShopStandIn.Refusal("2002", "没有该商品");
		}
		return goods;
	}

	static JsonObject findSpec(JsonObject goods, int specId) {
		for (JsonElement e : goods.getAsJsonArray("specs")) {
			if (e.getAsJsonObject().get("spec_id").getAsInt() == specId) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	static JsonObject spec(ShopStandIn s, int goodsId, int specId) {
		JsonObject spec = findSpec(goods(s, goodsId), specId);
		if (spec == null) {
			throw new ShopStandIn.Refusal("2003", "没有该规格");
		}
		return spec;
	}

	/** The spec's attribute values, e.g. "白色 M". */
	static String specText(JsonObject spec) {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, JsonElement> e : spec.entrySet()) {
			if (!List.of("spec_id", "price", "stock", "img").contains(e.getKey())) {
				text.append(text.length() > 0 ? " " : "").append(e.getValue().getAsString());
			}
		}
		return text.toString();
	}

	static int storeOf(ShopStandIn s, int goodsId) {
		for (JsonElement e : s.catalogue().getAsJsonArray("stores")) {
			for (JsonElement g : e.getAsJsonObject().getAsJsonArray("goods")) {
				if (g.getAsInt() == goodsId) {
					return e.getAsJsonObject().get("id").getAsInt();
				}
			}
		}
		throw new IllegalStateException("goods " + goodsId + " in no store");
	}

	static JsonObject store(ShopStandIn s, int storeId) {
		for (JsonElement e : s.catalogue().getAsJsonArray("stores")) {
			if (e.getAsJsonObject().get("id").getAsInt() == storeId) {
				return e.getAsJsonObject();
			}
		}
		throw new IllegalStateException("no store " + storeId);
	}

	/** The "|"-ended list the app sends, without its empty parts. */
	static List<String> lines(String list) {
		List<String> lines = new ArrayList<>();
		for (String line : list.split("\\|")) {
			if (!line.trim().isEmpty()) {
				lines.add(line.trim());
			}
		}
		return lines;
	}

	static int toInt(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (RuntimeException e) {
			throw new ShopStandIn.Refusal("1002", "参数错误 " + text);
		}
	}

	static String money(double value) {
		return String.format("%.2f", value);
	}

	/** The request's sign must be the upper-case hex MD5 of GW number + token + the signed text. */
	static void checkSign(Request r, Store.Member m, String text) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest((m.gwNumber + m.token + text).getBytes(StandardCharsets.UTF_8));
		String sign = String.format("%032X", new BigInteger(1, digest));
		if (!sign.equals(r.param("sign"))) {
			throw new ShopStandIn.Refusal("1004", "签名错误");
		}
	}
}
