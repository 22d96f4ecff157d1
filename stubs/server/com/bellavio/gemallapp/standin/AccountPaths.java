// Stand-in for the app's shop backend: members (register, login, passwords, profile, personal centre).
package com.bellavio.gemallapp.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Members, SMS codes and tokens live in the core Store. A phone may hold several GW numbers: a login
 * or a password recovery by phone that matches more than one answers 1006 with the GW numbers.
 */
public class AccountPaths {

	static void register(ShopStandIn s) {
		Store store = s.store;
		s.on("member/sendcode", r -> {
			String phone = r.required("phone");
			// type 2: a reset, for a phone that has members
			if ("2".equals(r.param("type")) && store.membersByPhone(phone).isEmpty()) {
				throw new ShopStandIn.Refusal("1007", "该手机号未注册");
			}
			store.sendCode(phone);
			return ShopStandIn.ok(null, "验证码已发送");
		});
		s.on("member/CreateUser", r -> {
			String phone = r.required("phone");
			String pwd = r.required("pwd");
			useCode(store, phone, r.required("checkCode"));
			Store.Member m = store.newMember(phone, pwd);
			store.issueToken(m);
			return ShopStandIn.ok(store.userInfo(m), "注册成功");
		});
		s.on("member/Login", r -> {
			String account = r.required("GWnumber");
			String pwd = r.required("pwd");
			List<Store.Member> found = new ArrayList<>();
			Store.Member byNumber = store.members.get(account);
			for (Store.Member m : byNumber != null ? List.of(byNumber) : store.membersByPhone(account)) {
				if (m.password.equals(pwd)) {
					found.add(m);
				}
			}
			if (byNumber == null && store.membersByPhone(account).isEmpty()) {
				throw new ShopStandIn.Refusal("1007", "账号不存在");
			}
			if (found.isEmpty()) {
				throw new ShopStandIn.Refusal("1005", "账号或密码错误");
			}
			if (found.size() > 1) {
				return ShopStandIn.reply("1006", "请选择GW号", gwNumbers(found));
			}
			store.issueToken(found.get(0));
			return ShopStandIn.ok(store.userInfo(found.get(0)), "登录成功");
		});
		s.on("member/Loginout", r -> {
			store.dropToken(s.member(r));
			return ShopStandIn.ok(null, "已退出登录");
		});
		s.on("member/SetLogPwd", r -> {
			String phone = r.required("phone");
			String code = r.required("checkCode");
			String pwd = r.required("logPwd");
			List<Store.Member> found = store.membersByPhone(phone);
			String gw = r.param("GWnumber");
			if (gw != null && !gw.isEmpty()) {
				Store.Member m = store.members.get(gw);
				found = m != null && m.phone.equals(phone) ? List.of(m) : List.of();
			}
			if (found.isEmpty()) {
				throw new ShopStandIn.Refusal("1007", "账号不存在");
			}
			if (!code.equals(store.smsCode(phone))) {
				throw new ShopStandIn.Refusal("1004", "验证码错误");
			}
			if (found.size() > 1) {
				// the code stays valid for the request with the chosen GW number
				return ShopStandIn.reply("1006", "请选择GW号", Map.of("gai_number", gwNumbers(found)));
			}
			useCode(store, phone, code);
			Store.Member m = found.get(0);
			m.password = pwd;
			store.issueToken(m);
			return ShopStandIn.ok(store.userInfo(m), "密码修改成功");
		});
		s.on("member/SetPayPwd", r -> {
			Store.Member m = s.member(r);
			String pwd = r.required("payPwd");
			if (!pwd.matches("\\d{6}")) {
				throw new ShopStandIn.Refusal("1003", "支付密码须为6位数字");
			}
			useCode(store, m.phone, r.required("checkCode"));
			m.payPassword = pwd;
			return ShopStandIn.ok(null, "支付密码设置成功");
		});
		s.on("member/GetUserInfo", r -> ShopStandIn.ok(store.userInfo(s.member(r))));
		s.on("member/personalCenter", r -> ShopStandIn.ok(personalCenter(store, s.member(r))));
	}

	/** Counts as strings: cart pieces, all orders, unpaid (1), paid and not yet received (2, 3, 7, 9). */
	static Map<String, Object> personalCenter(Store store, Store.Member m) {
		int payment = 0;
		int shipped = 0;
		List<Map<String, Object>> orders = store.rows(store.orders, m);
		for (Map<String, Object> order : orders) {
			String status = String.valueOf(order.get("order_status"));
			if (status.equals("1")) {
				payment++;
			} else if (List.of("2", "3", "7", "9").contains(status)) {
				shipped++;
			}
		}
		Map<String, Object> counts = new LinkedHashMap<>();
		counts.put("cartCount", store.userInfo(m).get("shopCartNum"));
		counts.put("orderCount", String.valueOf(orders.size()));
		counts.put("paymentCount", String.valueOf(payment));
		counts.put("shippedCount", String.valueOf(shipped));
		return counts;
	}

	static void useCode(Store store, String phone, String code) {
		if (!store.useCode(phone, code)) {
			throw new ShopStandIn.Refusal("1004", "验证码错误");
		}
	}

	static List<String> gwNumbers(List<Store.Member> members) {
		List<String> list = new ArrayList<>();
		for (Store.Member m : members) {
			list.add(m.gwNumber);
		}
		return list;
	}
}
