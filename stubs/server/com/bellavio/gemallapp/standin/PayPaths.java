// Stand-in for the app's shop backend: paying orders with points, and the Umpay bank-card billing (answers unpaid).
package com.bellavio.gemallapp.standin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Points pay for real: the pay password, the orders (the member's, unpaid) and the member's points
 * (1 point a yuan) are checked, then the orders are paid. Bank-card pay checks the card, the trade,
 * the SMS code and the pay password and then answers unpaid, as a billing stand-in must.
 */
public class PayPaths {

	/** tradeNo to the order ids it was made for. */
	static final Map<String, List<String>> TRADES = new LinkedHashMap<>();

	static void register(ShopStandIn s) {
		s.on("pay/pointPay", r -> {
			Store.Member m = s.member(r);
			checkPayPassword(m, r.required("payPwd"));
			List<Map<String, Object>> orders = unpaid(m, r.required("orderIds"));
			BigDecimal total = BigDecimal.ZERO;
			for (Map<String, Object> order : orders) {
				total = total.add(new BigDecimal(String.valueOf(order.get("real_price"))));
			}
			if (total.compareTo(BigDecimal.valueOf(m.points)) > 0) {
				throw new ShopStandIn.Refusal("3204", "积分不足，需要 " + total + " 积分，现有 " + m.points);
			}
			m.points -= total.setScale(0, java.math.RoundingMode.CEILING).intValue();
			for (Map<String, Object> order : orders) {
				order.put("order_status", "2");
			}
			return ShopStandIn.ok(null, "支付成功");
		});
		s.on("umpay/umpay", r -> {
			Store.Member m = s.member(r);
			List<String> ids = new ArrayList<>();
			for (Map<String, Object> order : unpaid(m, r.required("orderIds"))) {
				ids.add(String.valueOf(order.get("id")));
			}
			String tradeNo = "T" + System.currentTimeMillis() + s.store.nextId();
			TRADES.put(tradeNo, ids);
			for (String id : ids) {
				OrderPaths.order(m, id).put("tradeNo", tradeNo);
			}
			return ShopStandIn.ok(Map.of("tradeNo", tradeNo));
		});
		s.on("umpay/getBankSigned", r -> ShopStandIn.ok(Map.of("list", cards(s.member(r)))));
		s.on("umpay/checkPayNum", r -> {
			Store.Member m = s.member(r);
			Map<String, Object> card = card(m, r.required("userPayAgreementId"));
			trade(m, r.required("tradeNo"));
			s.store.sendCode(String.valueOf(card.get("phoneNumber")));
			return ShopStandIn.ok(null, "验证码已发送");
		});
		s.on("umpay/submitpay", r -> {
			Store.Member m = s.member(r);
			Map<String, Object> card = card(m, r.required("userPayAgreementId"));
			trade(m, r.required("tradeNo"));
			checkPayPassword(m, r.required("payPwd"));
			if (!s.store.useCode(String.valueOf(card.get("phoneNumber")), r.required("checkCode"))) {
				throw new ShopStandIn.Refusal("3205", "验证码错误");
			}
			// billing stand-in: no bank behind it, the orders stay unpaid
			throw new ShopStandIn.Refusal("3300", "银行卡支付未完成，订单未支付");
		});
		s.on("umpay/cancelBinding", r -> {
			Store.Member m = s.member(r);
			checkPayPassword(m, r.required("password"));
			Map<String, Object> card = card(m, r.required("usr_pay_agreement_id"));
			if (!card.get("card_type").equals(r.param("gate_id")) || !card.get("card_number").equals(r.param("last_four_card"))) {
				throw new ShopStandIn.Refusal("3206", "银行卡信息不符");
			}
			cards(m).remove(card);
			return ShopStandIn.ok(null, "解绑成功");
		});
	}

	/** The member's bound cards: {card_number (last four), card_type (bank code), pay_number, pay_type, phoneNumber}. */
	public static List<Map<String, Object>> cards(Store.Member m) {
		Store store = ShopStandIn.get().store;
		return store.rows(store.boundCards, m);
	}

	/** Binds a card to the member, as the Umpay signing would (a test's own call); pay_type 1 debit, 2 credit. */
	public static Map<String, Object> bindCard(Store.Member m, String bank, String lastFour, String payType, String phone) {
		Map<String, Object> card = new LinkedHashMap<>();
		card.put("card_number", lastFour);
		card.put("card_type", bank);
		card.put("pay_number", "P" + ShopStandIn.get().store.nextId());
		card.put("pay_type", payType);
		card.put("phoneNumber", phone);
		synchronized (ShopStandIn.get().store) {
			cards(m).add(card);
		}
		return card;
	}

	static void checkPayPassword(Store.Member m, String payPwd) {
		if (m.payPassword.isEmpty()) {
			throw new ShopStandIn.Refusal("3201", "请先设置支付密码");
		}
		if (!m.payPassword.equals(payPwd)) {
			throw new ShopStandIn.Refusal("3202", "支付密码错误");
		}
	}

	/** The member's unpaid orders of the comma-joined ids, or a refusal. */
	static List<Map<String, Object>> unpaid(Store.Member m, String orderIds) {
		List<Map<String, Object>> orders = new ArrayList<>();
		for (String id : orderIds.split(",")) {
			Map<String, Object> order = OrderPaths.order(m, id.trim());
			if (order == null || !"1".equals(order.get("order_status"))) {
				throw new ShopStandIn.Refusal("3203", "订单不存在或不是待付款");
			}
			orders.add(order);
		}
		return orders;
	}

	static Map<String, Object> card(Store.Member m, String payNumber) {
		for (Map<String, Object> card : cards(m)) {
			if (card.get("pay_number").equals(payNumber)) {
				return card;
			}
		}
		throw new ShopStandIn.Refusal("3207", "银行卡未绑定");
	}

	static void trade(Store.Member m, String tradeNo) {
		List<String> ids = TRADES.get(tradeNo);
		if (ids == null || OrderPaths.order(m, ids.get(0)) == null) {
			throw new ShopStandIn.Refusal("3208", "交易不存在");
		}
	}
}
