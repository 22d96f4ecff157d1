// Stand-in for the app's shop backend: the region tree and a member's receiving addresses.
package com.bellavio.gemallapp.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddressPaths {

	static void register(ShopStandIn s) {
		s.on("address/region", r -> {
			int depth = Integer.parseInt(r.param("depth", "1"));
			// depth 1: the provinces (the parent is the country); deeper: the children of parentId
			String parent = depth <= 1 ? "0" : r.required("parentId");
			JsonObject p = region(s, parent);
			if (depth > 1 && (p == null || depth(s, p) != depth - 1)) {
				throw new ShopStandIn.Refusal("4001", "没有该地区");
			}
			List<Map<String, Object>> list = new ArrayList<>();
			for (JsonElement e : s.catalogue().getAsJsonArray("regions")) {
				JsonObject o = e.getAsJsonObject();
				if (o.get("parentId").getAsString().equals(parent)) {
					list.add(Map.of("id", o.get("id").getAsString(), "name", o.get("name").getAsString(),
							"area_code", o.get("area_code").getAsString(), "zip_code", o.get("zip_code").getAsString()));
				}
			}
			return ShopStandIn.ok(list);
		});
		s.on("address/addressIndex", r -> ShopStandIn.ok(rows(s.member(r))));
		s.on("address/getDefault", r -> {
			Map<String, Object> a = defaultAddress(s.member(r));
			return ShopStandIn.ok(a == null ? Map.of() : a);
		});
		s.on("address/addAddress", r -> {
			Store.Member m = s.member(r);
			String id = r.param("addressId", null);
			Map<String, Object> row = id == null ? new LinkedHashMap<>() : address(m, id);
			if (row == null) {
				throw new ShopStandIn.Refusal("4002", "收货地址不存在");
			}
			JsonObject province = region(s, r.required("province_id"));
			JsonObject city = region(s, r.required("city_id"));
			JsonObject district = region(s, r.required("district_id"));
			if (province == null || city == null || district == null || depth(s, province) != 1
					|| !parentOf(city).equals(r.param("province_id")) || !parentOf(district).equals(r.param("city_id"))) {
				throw new ShopStandIn.Refusal("4001", "地区不正确");
			}
			boolean isDefault = "1".equals(r.param("defaultSet"));
			if (isDefault) {
				for (Map<String, Object> other : rows(m)) {
					other.put("defaultSet", "0");
				}
			}
			if (id == null) {
				row.put("id", String.valueOf(s.store.nextId()));
				rows(m).add(row);
			}
			row.put("real_name", r.required("real_name"));
			row.put("mobile", r.required("mobile"));
			row.put("street", r.required("street"));
			row.put("zip_code", r.param("zip_code", ""));
			row.put("province_id", r.param("province_id"));
			row.put("province_name", province.get("name").getAsString());
			row.put("city_id", r.param("city_id"));
			row.put("city_name", city.get("name").getAsString());
			row.put("district_id", r.param("district_id"));
			row.put("district_name", district.get("name").getAsString());
			row.put("defaultSet", isDefault ? "1" : "0");
			return ShopStandIn.ok(null, "保存成功");
		});
		s.on("address/addressDel", r -> {
			Store.Member m = s.member(r);
			Map<String, Object> row = address(m, r.required("addressId"));
			if (row == null) {
				throw new ShopStandIn.Refusal("4002", "收货地址不存在");
			}
			rows(m).remove(row);
			return ShopStandIn.ok(null, "删除成功");
		});
	}

	// ---- the addresses of a member, shared with the other areas ----

	/** The member's addresses, AddressListBean's keys (defaultSet "1" on at most one). */
	public static List<Map<String, Object>> rows(Store.Member m) {
		Store store = ShopStandIn.get().store;
		return store.rows(store.addresses, m);
	}

	public static Map<String, Object> address(Store.Member m, String id) {
		for (Map<String, Object> row : rows(m)) {
			if (row.get("id").equals(id)) {
				return row;
			}
		}
		return null;
	}

	/** The member's default address, or null. */
	public static Map<String, Object> defaultAddress(Store.Member m) {
		for (Map<String, Object> row : rows(m)) {
			if ("1".equals(row.get("defaultSet"))) {
				return row;
			}
		}
		return null;
	}

	/** The catalogue's region with this id, or null. */
	public static JsonObject region(ShopStandIn s, String id) {
		for (JsonElement e : s.catalogue().getAsJsonArray("regions")) {
			if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	static String parentOf(JsonObject region) {
		return region.get("parentId").getAsString();
	}

	/** 1 for a province, 2 for a city, 3 for a district. */
	static int depth(ShopStandIn s, JsonObject region) {
		int depth = 1;
		for (JsonObject p = region(s, parentOf(region)); p != null; p = region(s, parentOf(p))) {
			depth++;
		}
		return depth;
	}
}
