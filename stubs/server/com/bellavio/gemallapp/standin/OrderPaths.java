// Stand-in for the app's shop backend: a member's orders (list, detail) and their status changes.
package com.bellavio.gemallapp.standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders are the rows that order/orderFlow (CartPaths) puts into Store.orders. order_status as the
 * app reads it: 1 unpaid, 2 paid, 3 shipped, 4 received, 5 cancelled, 6 refunding.
 */
public class OrderPaths {

	static void register(ShopStandIn s) {
		s.on("order/orderList", r -> orderList(s, r));
		s.on("order/orderDetail", r -> {
			Map<String, Object> order = order(s, r);
			order.putIfAbsent("freightArr", new ArrayList<>());
			return ShopStandIn.ok(Map.of("orderArr", order));
		});
		s.on("order/cancelOrder", r -> change(order(s, r), "5", "订单已取消", "1"));
		s.on("order/signOrder", r -> change(order(s, r), "4", "确认收货成功", "3"));
		s.on("order/orderRefund", r -> {
			String reason = r.required("reason");
			Map<String, Object> order = order(s, r);
			String reply = change(order, "6", "退款申请已提交", "2");
			order.put("refund_reason", reason);
			return reply;
		});
		s.on("order/delaySign", r -> flag(order(s, r), "delayed", "延期收货成功", "已延期过收货", "3"));
		s.on("order/IsRemind", r -> flag(order(s, r), "reminded", "已提醒卖家发货", "已提醒过卖家", "2", "7", "9"));
	}

	/** The member's orders, oldest first. */
	public static List<Map<String, Object>> orders(Store.Member m) {
		Store store = ShopStandIn.get().store;
		return store.rows(store.orders, m);
	}

	/** The member's order with this id, or null. */
	public static Map<String, Object> order(Store.Member m, String id) {
		for (Map<String, Object> order : orders(m)) {
			if (String.valueOf(order.get("id")).equals(id)) {
				return order;
			}
		}
		return null;
	}

	/** The seller ships a paid order (a test's own call): status 3 and a logistics line. */
	public static void ship(Store.Member m, String id) {
		synchronized (ShopStandIn.get().store) {
			Map<String, Object> order = order(m, id);
			change(order, "3", "", "2", "9");
			String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
			List<Map<String, Object>> lines = new ArrayList<>();
			lines.add(Map.of("context", "卖家已发货 " + order.get("store_name"), "ftime", now, "time", now));
			order.put("freightArr", lines);
		}
	}

	static Map<String, Object> order(ShopStandIn s, Request r) {
		Map<String, Object> order = order(s.member(r), r.required("orderId"));
		if (order == null) {
			throw new ShopStandIn.Refusal("3100", "订单不存在");
		}
		return order;
	}

	/** Moves the order to status when it is in one of from, else refuses. */
	static String change(Map<String, Object> order, String status, String desc, String... from) {
		if (!Arrays.asList(from).contains(String.valueOf(order.get("order_status")))) {
			throw new ShopStandIn.Refusal("3101", "订单当前状态不能进行此操作");
		}
		order.put("order_status", status);
		return ShopStandIn.ok(null, desc);
	}

	/** Sets a once-only flag on an order in one of the statuses. */
	static String flag(Map<String, Object> order, String key, String desc, String again, String... statuses) {
		if (!Arrays.asList(statuses).contains(String.valueOf(order.get("order_status")))) {
			throw new ShopStandIn.Refusal("3101", "订单当前状态不能进行此操作");
		}
		if (Boolean.TRUE.equals(order.get(key))) {
			throw new ShopStandIn.Refusal("3102", again);
		}
		order.put(key, true);
		return ShopStandIn.ok(null, desc);
	}

	/** Newest first, num per page after the order lastId (-1: from the newest); no data past the end. */
	static String orderList(ShopStandIn s, Request r) {
		Store.Member m = s.member(r);
		String type = r.param("orderType", "-1");
		// orderType: -1 all, 2 paid and waiting to be received, else that status
		List<String> statuses = type.equals("2") ? List.of("2", "3", "7", "9") : List.of(type);
		long lastId = r.intParam("lastId", -1);
		int num = r.intParam("num", 5);
		List<Map<String, Object>> page = new ArrayList<>();
		List<Map<String, Object>> all = orders(m);
		for (int i = all.size() - 1; i >= 0 && page.size() < num; i--) {
			Map<String, Object> order = all.get(i);
			long id = Long.parseLong(String.valueOf(order.get("id")));
			if ((lastId < 0 || id < lastId)
					&& (type.equals("-1") || statuses.contains(String.valueOf(order.get("order_status"))))) {
				page.add(order);
			}
		}
		if (page.isEmpty()) {
			return ShopStandIn.ok(null, "无更多数据");
		}
		Map<String, Object> data = new LinkedHashMap<>();
		data.put("list", page);
		return ShopStandIn.ok(data);
	}
}
