/*
 * Exercises payment three ways: paying with points on PointPay, paying with a bound bank card
 * reached from the order list through BankCardList, and unbinding a card. Orders and the
 * order-list helpers come from OrdersTest, and PayPaths.bindCard puts cards straight into the
 * store. payer() gives each member the pay password that the tests later type in. Outcomes are
 * read from which PointPay layout becomes visible and from the order map and member fields.
 */
package com.bellavio.gemallapp.orders;

import static com.bellavio.gemallapp.AppTestSupport.idleUntil;
import static com.bellavio.gemallapp.AppTestSupport.nextStarted;
import static com.bellavio.gemallapp.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bellavio.gemallapp.AppTestSupport;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.BankCardList;
import com.bellavio.gemallapp.activity.PointPay;
import com.bellavio.gemallapp.standin.PayPaths;
import com.bellavio.gemallapp.standin.Store;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Paying an order: with points, with a bound bank card; the member's bank cards. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

	/**
	 * Sets the pay password directly on the store member; the tests type "135790" to match it.
	 */
	static Store.Member payer(String phone) {
		Store.Member m = AppTestSupport.loggedInMember(phone);
		m.payPassword = "135790";
		return m;
	}

	/**
	 * PointPay reports outcomes by making a layout visible, so tests poll for VISIBLE.
	 */
	static boolean shown(Activity a, int id) {
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void pointsPayChecksThePayPasswordAndThePointsThenPaysTheOrder() {
		Store.Member m = payer("13700000011");
		Map<String, Object> o = OrdersTest.order(m, "1", "伞", "20.00");
		// The extras mirror the order: its id goes in as ids and the total as "40.00", which is 2
		// × 20.00, and code 1 gives the points-pay title.
		Intent intent = new Intent().putExtra("code", 1).putExtra("ids", (String) o.get("id"))
				.putExtra("total_price", "40.00");
		PointPay screen = Robolectric.buildActivity(PointPay.class, intent).setup().get();
		assertEquals("积分支付", text(screen, R.id.titleTextView));
		EditText password = (EditText) screen.findViewById(R.id.pay_code_input);

		// Wrong password first: the error layout shows its hint and nothing is paid.
		password.setText("000000");
		screen.pay(null);
		assertTrue(idleUntil(() -> shown(screen, R.id.pay_card_layout), 5000));
		assertEquals("支付密码错误", text(screen, R.id.pay_card_hint));

		screen.findViewById(R.id.pay_reset_cancel).performClick();
		password.setText("135790");
		screen.pay(null);
		assertTrue(idleUntil(() -> shown(screen, R.id.pay_card_layout), 5000));
		// With the right password but too few points, the hint starts 积分不足 and the order stays at
		// "1".
		assertTrue(text(screen, R.id.pay_card_hint).startsWith("积分不足"));
		assertEquals("1", o.get("order_status"));

		// 100 points against a 40.00 total: paying leaves 100 − 40 = 60 and moves the order to
		// "2".
		m.points = 100;
		screen.findViewById(R.id.pay_reset_cancel).performClick();
		password.setText("135790");
		screen.pay(null);
		assertTrue(idleUntil(() -> shown(screen, R.id.pay_success_layout), 5000));
		assertEquals("2", o.get("order_status"));
		assertEquals(60, m.points);
	}

	@Test
	public void cardPayFromTheOrderListSendsACodeAndTheSubmitAnswersUnpaid() {
		Store.Member m = payer("13700000012");
		Map<String, Object> o = OrdersTest.order(m, "1", "鞋", "99.00");
		// Binds a card whose phone 13900000012 is where the SMS code is later looked up.
		PayPaths.bindCard(m, "ICBC", "6789", "1", "13900000012");
		Activity list = OrdersTest.orderList("1");
		ListView rows = OrdersTest.rows((com.bellavio.gemallapp.activity.MyOrderList) list);
		OrdersTest.loaded(rows, 1);
		// On an unpaid row make_sure opens a pay-method dialog, and action_2_button picks the bank
		// card.
		OrdersTest.row(rows, 0).findViewById(R.id.make_sure).performClick();
		Dialog chooser = ShadowDialog.getLatestDialog();
		chooser.findViewById(R.id.action_2_button).performClick();

		// nextStarted reads the intent the list fired; it carries code 2 and a TradeNo that must
		// match the tradeNo the order map now holds.
		Intent cards = nextStarted(list, BankCardList.class);
		assertEquals(2, cards.getIntExtra("code", 0));
		assertEquals(o.get("tradeNo"), cards.getStringExtra("TradeNo"));
		BankCardList cardList = Robolectric.buildActivity(BankCardList.class, cards).setup().get();
		ListView cardRows = ((PullToRefreshListView) cardList.findViewById(R.id.pager)).getRefreshableView();
		// Three items: the header, the one bound card, and the new-card row at index 2.
		assertTrue(idleUntil(() -> cardRows.getAdapter() != null && cardRows.getAdapter().getCount() == 3, 5000));
		assertEquals("使用新银行卡支付", ((TextView) cardRows.getAdapter().getView(2, null, cardRows)
				.findViewById(R.id.bankcard_add)).getText().toString());
		// Position 1 is the bound card, and clicking it starts PointPay for the card payment.
		cardRows.performItemClick(cardRows.getAdapter().getView(1, null, cardRows), 1, 0);

		PointPay pay = Robolectric.buildActivity(PointPay.class, nextStarted(cardList, PointPay.class)).setup().get();
		assertEquals("银行卡支付", text(pay, R.id.titleTextView));
		// The countdown shows once the SMS code has been sent.
		assertTrue(idleUntil(() -> shown(pay, R.id.pay_countdown), 5000));
		// The code sent to the card's phone is read back from the store.
		String code = AppTestSupport.store().smsCode("13900000012");
		assertNotNull(code);
		((EditText) pay.findViewById(R.id.pay_code_input)).setText(code);
		((EditText) pay.findViewById(R.id.pay_code_password)).setText("135790");
		pay.pay(null);
		assertTrue(idleUntil(() -> shown(pay, R.id.pay_card_layout), 5000));
		// Even with the right code and password the submit answers unpaid: the hint contains 未支付
		// and the order stays at "1".
		assertTrue(text(pay, R.id.pay_card_hint).contains("未支付"));
		assertEquals("1", o.get("order_status"));
	}

	@Test
	public void myBankCardsAreListedAndOneIsUnboundAfterThePayPassword() {
		Store.Member m = payer("13700000013");
		PayPaths.bindCard(m, "ICBC", "1111", "1", "13900000013");
		PayPaths.bindCard(m, "CCB", "2222", "2", "13900000013");
		Intent intent = new Intent().putExtra("code", 1);
		BankCardList screen = Robolectric.buildActivity(BankCardList.class, intent).setup().get();
		ListView rows = ((PullToRefreshListView) screen.findViewById(R.id.pager)).getRefreshableView();
		// Four items: the header, two cards and the new-card row.
		assertTrue(idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 4, 5000));
		View first = rows.getAdapter().getView(1, null, rows);
		assertEquals("工商银行", ((TextView) first.findViewById(R.id.bankcard_name)).getText().toString());
		assertEquals("1111", ((TextView) first.findViewById(R.id.bankcard_number)).getText().toString());

		// edit switches the rows into delete mode, so a freshly built row shows bankcard_delete.
		screen.findViewById(R.id.edit).performClick();
		View second = rows.getAdapter().getView(2, null, rows);
		assertEquals(View.VISIBLE, second.findViewById(R.id.bankcard_delete).getVisibility());
		second.findViewById(R.id.bankcard_delete).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.password_input)).setText("135790");
		// Confirming with the pay password removes the second card, 2222, so only 1111 is left and
		// the list drops to 3 items.
		dialog.findViewById(R.id.positive_button).performClick();
		assertTrue(idleUntil(() -> PayPaths.cards(m).size() == 1, 5000));
		assertEquals("1111", PayPaths.cards(m).get(0).get("card_number"));
		assertTrue(idleUntil(() -> rows.getAdapter().getCount() == 3, 5000));
	}
}
