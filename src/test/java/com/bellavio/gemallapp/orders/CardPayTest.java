/*
 * Checks card payment through UmpayQuickPay from three places: the confirm screen after
 * submitting, an order list row and the order detail. It also covers BankCardList and the order
 * detail's action buttons. Each test gets its own member by phone number through payer, so orders
 * and bound cards don't mix between tests. UmpayQuickPay.lastRequest is a static record of the
 * last request; tests set it to null before acting and then poll for it. Orders stay in status "1"
 * because no payment succeeds.
 */
package com.bellavio.gemallapp.orders;

import static com.bellavio.gemallapp.AppTestSupport.idleUntil;
import static com.bellavio.gemallapp.AppTestSupport.standIn;
import static com.bellavio.gemallapp.AppTestSupport.nextStarted;
import static com.bellavio.gemallapp.orders.PayTest.payer;
import static com.bellavio.gemallapp.AppTestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bellavio.gemallapp.AppTestSupport;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.BankCardList;
import com.bellavio.gemallapp.activity.ConfirmOrderMain;
import com.bellavio.gemallapp.activity.OrderDetail;
import com.bellavio.gemallapp.activity.PointPay;
import com.bellavio.gemallapp.activity.Refund;
import com.bellavio.gemallapp.cart.CartTest;
import com.bellavio.gemallapp.standin.AddressPaths;
import com.bellavio.gemallapp.standin.CartPaths;
import com.bellavio.gemallapp.standin.OrderPaths;
import com.bellavio.gemallapp.standin.PayPaths;
import com.bellavio.gemallapp.standin.Store;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umpay.quickpay.UmpayQuickPay;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Card pay from the order confirmation and the order detail through Umpay (answers unpaid); the detail's buttons. */
@RunWith(RobolectricTestRunner.class)
public class CardPayTest {

	/** Submits the member's cart of one goods from the confirm screen and chooses card pay; returns the order. */
	static Map<String, Object> submitAndPayByCard(Store.Member m, ConfirmOrderMain[] shown) {
		// Puts two of goods 101 in the cart, with spec 1011, which gives the confirm total of
		// 89.80 awaited below.
		CartPaths.addLine(standIn(), m, 101, 1011, 2);
		// A mutable HashMap is needed because Map.of is immutable and the row is handed to the
		// member's address list. Its id comes from the store's counter, so it does not clash with
		// other rows.
		Map<String, Object> row = new java.util.HashMap<>(Map.of("id", String.valueOf(AppTestSupport.store().nextId()), "city_id", "4401"));
		AddressPaths.rows(m).add(row);
		ConfirmOrderMain confirm = CartTest.openConfirm(m, CartTest.bean(row));
		// The confirm screen goes back through the one-slot array, since the method already
		// returns the order.
		shown[0] = confirm;
		assertTrue(idleUntil(() -> text(confirm, R.id.text_total).equals("89.80"), 5000));
		confirm.findViewById(R.id.button_gopay).performClick();
		assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().findViewById(R.id.action_2_button) != null, 5000));
		// In the pay dialog, action_2_button is the card choice; action_1_button leads to PointPay
		// in the detail test.
		ShadowDialog.getLatestDialog().findViewById(R.id.action_2_button).performClick();
		// Index 0 is this order because each test uses a fresh member.
		Map<String, Object> order = OrderPaths.orders(m).get(0);
		// A trade number on the order is the sign that the submit finished.
		assertTrue(idleUntil(() -> order.get("tradeNo") != null, 5000));
		return order;
	}

	@Test
	public void cardPayAfterSubmitOpensTheCardListWithABoundCard() {
		Store.Member m = payer("13600000001");
		PayPaths.bindCard(m, "ICBC", "4321", "1", "13600000001");
		ConfirmOrderMain[] confirm = new ConfirmOrderMain[1];
		Map<String, Object> order = submitAndPayByCard(m, confirm);
		// With a bound card, card pay opens BankCardList in code 2 and passes the trade number,
		// the order id as "ids" and the total as a double. The confirm screen then finishes.
		Intent cards = nextStarted(confirm[0], BankCardList.class);
		assertEquals(2, cards.getIntExtra("code", 0));
		assertEquals(order.get("tradeNo"), cards.getStringExtra("TradeNo"));
		assertEquals(order.get("id"), cards.getStringExtra("ids"));
		assertEquals(89.80, cards.getDoubleExtra("total_price", 0), 0.001);
		assertTrue(confirm[0].isFinishing());
	}

	@Test
	public void cardPayAfterSubmitWithoutACardAsksUmpayWhoseUnpaidAnswerLeavesTheOrderUnpaid() {
		Store.Member m = payer("13600000002");
		UmpayQuickPay.lastRequest = null;
		ConfirmOrderMain[] confirm = new ConfirmOrderMain[1];
		Map<String, Object> order = submitAndPayByCard(m, confirm);
		assertTrue(idleUntil(() -> UmpayQuickPay.lastRequest != null, 5000));
		// The request is "pay", the order's trade number and the member's gwNumber.
		assertArrayEquals(new String[] {"pay", (String) order.get("tradeNo"), m.gwNumber}, UmpayQuickPay.lastRequest);
		idleUntil(() -> false, 100); // the answer "1001" comes back to the finished confirm screen
		assertTrue(confirm[0].isFinishing());
		// The order is still in status "1", so the unpaid answer changed nothing.
		assertEquals("1", order.get("order_status"));
	}

	@Test
	public void orderListCardPayWithoutACardAsksUmpayAndShowsTheFailure() {
		Store.Member m = payer("13600000008");
		// The order's status "1" is the unpaid state that the make_sure button pays for.
		Map<String, Object> o = OrdersTest.order(m, "1", "勺", "3.00");
		ListView rows = OrdersTest.rows(OrdersTest.orderList("1"));
		OrdersTest.loaded(rows, 1);
		UmpayQuickPay.lastRequest = null;
		OrdersTest.row(rows, 0).findViewById(R.id.make_sure).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.action_2_button).performClick();
		assertTrue(idleUntil(() -> UmpayQuickPay.lastRequest != null, 5000));
		assertArrayEquals(new String[] {"pay", (String) o.get("tradeNo"), m.gwNumber}, UmpayQuickPay.lastRequest);
		// Without a bound card the payment fails, and a toast says so.
		assertTrue(idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 2000));
		assertEquals("1", o.get("order_status"));
	}

	/** The quick-pay screen comes back with no result intent, as when the user backs out of it. */
	static void backOutOfQuickPay(Activity a) {
		// Calls the protected onActivityResult by reflection with request code 10000,
		// RESULT_CANCELED and no data intent.
		ReflectionHelpers.callInstanceMethod(Activity.class, a, "onActivityResult", ClassParameter.from(int.class, 10000),
				ClassParameter.from(int.class, Activity.RESULT_CANCELED), ClassParameter.from(Intent.class, null));
	}

	@Test
	public void backingOutOfQuickPayLeavesEachPayingScreenOpen() {
		Store.Member m = payer("13600000009");
		CartPaths.addLine(standIn(), m, 101, 1011, 1);
		Map<String, Object> row = new java.util.HashMap<>(Map.of("id", String.valueOf(AppTestSupport.store().nextId()), "city_id", "4401"));
		AddressPaths.rows(m).add(row);
		ConfirmOrderMain confirm = CartTest.openConfirm(m, CartTest.bean(row));
		Activity orders = OrdersTest.orderList("1");
		Activity cards = Robolectric.buildActivity(BankCardList.class, new Intent().putExtra("code", 1)).setup().get();
		// Each of the three screens gets the same cancelled result and must not finish.
		for (Activity a : new Activity[] {confirm, orders, cards}) {
			backOutOfQuickPay(a);
			assertFalse(a.isFinishing());
		}
	}

	@Test
	public void theCardListsLastRowSignsANewCardOrPaysWithOne() {
		Store.Member m = payer("13600000003");
		UmpayQuickPay.lastRequest = null;
		BankCardList mine = Robolectric.buildActivity(BankCardList.class, new Intent().putExtra("code", 1)).setup().get();
		ListView rows = ((PullToRefreshListView) mine.findViewById(R.id.pager)).getRefreshableView();
		// With no bound card the code 1 list still counts two rows; the comment below names row 1.
		assertTrue(idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2, 5000));
		rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 0); // 添加银行卡
		assertEquals("sign", UmpayQuickPay.lastRequest[0]);
		assertEquals("9690", UmpayQuickPay.lastRequest[1]);
		assertEquals(m.gwNumber, UmpayQuickPay.lastRequest[2]);
		// The fourth element must be 32 hex characters.
		assertTrue(UmpayQuickPay.lastRequest[3].matches("[0-9A-Fa-f]{32}"));
		idleUntil(() -> false, 100);
		// The sign request binds no card here, and the list stays open.
		assertTrue(PayPaths.cards(m).isEmpty());
		assertFalse(mine.isFinishing());

		// A code 2 list for trade T1 whose row 1 sends a pay request instead of a sign request,
		// ends in the failure toast and stays open.
		Intent choose = new Intent().putExtra("code", 2).putExtra("TradeNo", "T1").putExtra("ids", "1").putExtra("total_price", 9.0);
		BankCardList list = Robolectric.buildActivity(BankCardList.class, choose).setup().get();
		ListView cards = ((PullToRefreshListView) list.findViewById(R.id.pager)).getRefreshableView();
		assertTrue(idleUntil(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 2, 5000));
		cards.performItemClick(cards.getAdapter().getView(1, null, cards), 1, 0); // 使用新银行卡支付
		assertArrayEquals(new String[] {"pay", "T1", m.gwNumber}, UmpayQuickPay.lastRequest);
		assertTrue(idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 2000));
		assertFalse(list.isFinishing());
	}

	static OrderDetail detail(Map<String, Object> o, ActivityController<OrderDetail>[] controller) {
		// The controller goes out through the array so a test can pause and resume the screen
		// later. A non-empty status text means the order has loaded.
		controller[0] = Robolectric.buildActivity(OrderDetail.class, new Intent().putExtra("id", (String) o.get("id")));
		OrderDetail screen = controller[0].setup().get();
		assertTrue(idleUntil(() -> !text(screen, R.id.order_detail_status).isEmpty(), 5000));
		return screen;
	}

	static void click(Activity a, int id, String label) {
		// The label is checked before the click, so each step also shows which button the order's
		// status put in that slot.
		assertEquals(label, text(a, id));
		a.findViewById(id).performClick();
	}

	@SuppressWarnings("unchecked")
	@Test
	public void detailUnpaidOrderPaysWithPointsOrCardAndCancels() {
		Store.Member m = payer("13600000005");
		Map<String, Object> o = OrdersTest.order(m, "1", "碗", "8.00");
		ActivityController<OrderDetail>[] c = new ActivityController[1];
		OrderDetail screen = detail(o, c);
		click(screen, R.id.btn_primary, "去付款");
		ShadowDialog.getLatestDialog().findViewById(R.id.action_1_button).performClick();
		Intent points = nextStarted(screen, PointPay.class);
		assertEquals(1, points.getIntExtra("code", 0));
		assertEquals(o.get("id"), points.getStringExtra("ids"));
		// PointPay gets the total as a String extra, unlike the double that BankCardList gets from
		// the confirm screen.
		assertEquals("16.00", points.getStringExtra("total_price"));

		UmpayQuickPay.lastRequest = null;
		click(screen, R.id.btn_primary, "去付款");
		ShadowDialog.getLatestDialog().findViewById(R.id.action_2_button).performClick();
		assertTrue(idleUntil(() -> UmpayQuickPay.lastRequest != null, 5000));
		assertArrayEquals(new String[] {"pay", (String) o.get("tradeNo"), m.gwNumber}, UmpayQuickPay.lastRequest);

		// Once a card is bound, the same card choice opens BankCardList instead of asking Umpay,
		// and the order stays unpaid.
		PayPaths.bindCard(m, "CCB", "5555", "2", "13600000005");
		click(screen, R.id.btn_primary, "去付款");
		ShadowDialog.getLatestDialog().findViewById(R.id.action_2_button).performClick();
		Intent cards = nextStarted(screen, BankCardList.class);
		assertEquals(o.get("tradeNo"), cards.getStringExtra("TradeNo"));
		assertEquals(o.get("id"), cards.getStringExtra("ids"));
		assertEquals("1", o.get("order_status"));

		// Cancelling moves the order to status "5", shows the closed status and hides the primary
		// button.
		click(screen, R.id.btn_secondary, "取消订单");
		assertTrue(idleUntil(() -> "交易关闭".equals(text(screen, R.id.order_detail_status)), 5000));
		assertEquals("5", o.get("order_status"));
		assertEquals(View.GONE, screen.findViewById(R.id.btn_primary).getVisibility());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void detailPaidOrderRemindsOnceOpensTheRefundAndShowsARefusedRefundsReason() {
		Store.Member m = payer("13600000006");
		Map<String, Object> o = OrdersTest.order(m, "2", "盘", "6.00");
		ActivityController<OrderDetail>[] c = new ActivityController[1];
		OrderDetail screen = detail(o, c);
		click(screen, R.id.btn_primary, "提醒发货");
		assertTrue(idleUntil(() -> "成功提醒卖家发货".equals(ShadowToast.getTextOfLatestToast()), 5000));
		// A second reminder gets a different toast, so the order remembers that a reminder was
		// already sent.
		click(screen, R.id.btn_primary, "提醒发货");
		assertTrue(idleUntil(() -> "已提醒过卖家".equals(ShadowToast.getTextOfLatestToast()), 5000));

		click(screen, R.id.btn_tertiary, "申请退款");
		assertEquals(o.get("id"), nextStarted(screen, Refund.class).getStringExtra("id"));
		o.put("order_status", "7"); // the seller refused the refund
		o.put("refund_reason", "已发货不退");
		// Pausing and resuming the screen makes it reload the order, so it picks up the refused
		// refund set just above.
		c[0].pause().resume();
		assertTrue(idleUntil(() -> "退款失败".equals(text(screen, R.id.btn_secondary)), 5000));
		click(screen, R.id.btn_secondary, "退款失败");
		Dialog reason = ShadowDialog.getLatestDialog();
		// The reason dialog shows the refusal text and the store's mobile number.
		assertEquals("已发货不退", ((TextView) reason.findViewById(R.id.order_detail_confirm_refund_reason)).getText().toString());
		assertEquals("02100000000", ((TextView) reason.findViewById(R.id.order_detail_confirm_store_mobile)).getText().toString());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void detailShippedOrderDelaysThenConfirmsReceipt() {
		Store.Member m = payer("13600000007");
		Map<String, Object> o = OrdersTest.order(m, "2", "锅", "50.00");
		// Shipping the order first makes the detail offer the delay and confirm-receipt buttons.
		OrderPaths.ship(m, (String) o.get("id"));
		ActivityController<OrderDetail>[] c = new ActivityController[1];
		OrderDetail screen = detail(o, c);
		click(screen, R.id.btn_secondary, "延期收货");
		assertTrue(idleUntil(() -> "延期收货成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
		// The delay marks the order with "delayed" set to TRUE; confirming receipt then moves it
		// to status "4".
		assertEquals(Boolean.TRUE, o.get("delayed"));
		click(screen, R.id.btn_primary, "确认收货");
		assertTrue(idleUntil(() -> "交易成功".equals(text(screen, R.id.order_detail_status)), 5000));
		assertEquals("4", o.get("order_status"));
	}
}
