/*
 * Drives the order screens under Robolectric against orders put straight into the member's order
 * list in the store. The tests check both what the screens show and how those order maps change.
 * order() builds and registers each order, and orderList() and rows() open the list screen and
 * reach its inner ListView. loaded() and row() wait for rows and read them past the header row,
 * and PayTest reuses these helpers. Each test logs in a different phone number, which keeps its
 * orders apart from the other tests' orders, and every check polls with idleUntil under a timeout
 * rather than asserting at once.
 */
package com.bellavio.gemallapp.orders;

import static com.bellavio.gemallapp.AppTestSupport.idleUntil;
import static com.bellavio.gemallapp.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bellavio.gemallapp.AppTestSupport;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.MyOrderList;
import com.bellavio.gemallapp.activity.OrderDetail;
import com.bellavio.gemallapp.activity.Refund;
import com.bellavio.gemallapp.standin.OrderPaths;
import com.bellavio.gemallapp.standin.Store;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My orders: the list with its paging and row actions, the order detail, the refund. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

	/** An order of the member in the stand-in's store, as order/orderFlow leaves one: two of one goods. */
	static Map<String, Object> order(Store.Member m, String status, String goods, String unitPrice) {
		// Ids come from the store's shared counter, so each order gets a fresh id, and with it a
		// distinct code and picture URL.
		String id = String.valueOf(AppTestSupport.store().nextId());
		double price = Double.parseDouble(unitPrice);
		Map<String, Object> entry = new LinkedHashMap<>();
		entry.put("goods_id", "1");
		entry.put("goods_name", goods);
		entry.put("goods_picture", AppTestSupport.standIn().url() + "img/g" + id + ".png");
		entry.put("spec_value", "红色");
		entry.put("quantity", "2");
		entry.put("unit_price", unitPrice);
		// Totals are two-decimal strings for quantity 2: unit price "45.50" gives "91.00", which
		// orderDetailShowsTheGoodsAndTheTotal reads back as the real price.
		entry.put("total_price", String.format("%.2f", 2 * price));
		entry.put("remark", "");
		Map<String, Object> o = new LinkedHashMap<>();
		o.put("id", id);
		o.put("code", "2026" + id);
		o.put("order_status", status);
		o.put("order_time", "2026-01-02 10:00:00");
		o.put("store_name", "小店");
		o.put("store_mobile", "02100000000");
		// Wrapped in an ArrayList so the goods list can be changed; a bare List.of would throw on
		// any change.
		o.put("goodsArr", new ArrayList<>(List.of(entry)));
		o.put("goodsCount", "2");
		o.put("freight", "0.00");
		o.put("real_price", String.format("%.2f", 2 * price));
		o.put("consignee", "张三");
		o.put("mobile", "13800000000");
		o.put("address", "上海市 一号路");
		o.put("refund_reason", "");
		// Adding the map to the member's orders is what lets the screens see it, and tests keep
		// the returned map to read its order_status after the app's requests.
		OrderPaths.orders(m).add(o);
		return o;
	}

	/**
	 * The type extra picks the orders shown: "-1" lists orders of mixed statuses, while "1" lists
	 * only status "1" orders, as the cancel test shows.
	 */
	static MyOrderList orderList(String type) {
		Intent intent = new Intent().putExtra("type", type);
		return Robolectric.buildActivity(MyOrderList.class, intent).setup().get();
	}

	static ListView rows(MyOrderList screen) {
		// The pull-to-refresh wrapper holds the real ListView, whose adapter count includes a
		// header row.
		return ((PullToRefreshListView) screen.findViewById(R.id.lstOrderView)).getRefreshableView();
	}

	/**
	 * Waits for the first page of count orders. A short page shows its last row at once, and the
	 * list then asks for the next page; while that runs the list ignores reloads, so wait for it.
	 */
	static void loaded(ListView list, int count) {
		// count + 1 because the adapter's first item is the header row.
		assertTrue(idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count + 1, 5000));
		// Not asserted: this only gives the next-page request up to 2 s to finish, and its result
		// is ignored.
		idleUntil(() -> "无更多数据".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 2000);
	}

	/** The row view of the order at index i (the list's header row comes first). */
	static View row(ListView list, int i) {
		// i + 1 skips the header, and a null convertView builds a fresh row each call, so the row
		// shows the adapter's current data.
		return list.getAdapter().getView(i + 1, null, list);
	}

	@Test
	public void ordersAreListedWithTheirStatusFivePerPageAndAPagePastTheEndKeepsThem() {
		Store.Member m = AppTestSupport.loggedInMember("13700000001");
		// Six orders against a page of five; i == 5 gives the last-added order status "3", and
		// that order comes first as row 0.
		for (int i = 0; i < 6; i++) {
			order(m, i == 5 ? "3" : "1", "商品" + i, "10.00");
		}
		MyOrderList screen = orderList("-1");
		ListView list = rows(screen);
		// Six items: the header plus the first five orders, while the sixth order waits for page
		// two.
		assertTrue(idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6, 5000));
		View newest = row(list, 0);
		assertEquals("卖家已发货", text(newest, R.id.order_status));
		assertEquals("确认收货", text(newest, R.id.make_sure));
		assertEquals("商品5", text(newest, R.id.goods_name));
		assertEquals("共2件商品", text(newest, R.id.amount));
		// Row 1 is 商品4, at status "1", shown as 买家未付款.
		assertEquals("买家未付款", text(row(list, 1), R.id.order_status));

		PullToRefreshListView refresh = (PullToRefreshListView) screen.findViewById(R.id.lstOrderView);
		// Dragging up loads page two, whose single order makes 6 + 1 = 7 items, with 商品0 at order
		// index 5.
		AppTestSupport.dragUp(refresh);
		assertTrue(idleUntil(() -> list.getAdapter().getCount() == 7, 5000));
		assertEquals("商品0", text(row(list, 5), R.id.goods_name));
		AppTestSupport.dragUp(refresh);
		// A third page has nothing, so the list toasts and keeps its 7 items rather than clearing
		// them.
		assertTrue(idleUntil(() -> "无更多数据".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000));
		assertEquals(7, list.getAdapter().getCount());
	}

	@Test
	public void pullingTheListShowsAnOrderShippedMeanwhile() {
		Store.Member m = AppTestSupport.loggedInMember("13700000006");
		Map<String, Object> o = order(m, "2", "伞", "20.00");
		MyOrderList screen = orderList("-1");
		loaded(rows(screen), 1);
		// The status changes in the store after the list has loaded, so only a reload can show it.
		OrderPaths.ship(m, (String) o.get("id"));
		AppTestSupport.pullDown((PullToRefreshListView) screen.findViewById(R.id.lstOrderView));
		// Checks every text on the screen rather than one particular row.
		assertTrue(idleUntil(() -> AppTestSupport.screenTexts(screen).contains("卖家已发货"), 5000));
	}

	@Test
	public void cancellingAnUnpaidOrderClosesIt() {
		Store.Member m = AppTestSupport.loggedInMember("13700000002");
		Map<String, Object> o = order(m, "1", "杯子", "5.00");
		ListView list = rows(orderList("1"));
		loaded(list, 1);
		View row = row(list, 0);
		assertEquals("取消订单", text(row, R.id.cancel_order));
		row.findViewById(R.id.cancel_order).performClick();
		// The cancel request sets the order map's status to "5".
		assertTrue(idleUntil(() -> "5".equals(o.get("order_status")), 5000));
		// the list reloads: the order is no longer among those to pay
		assertTrue(idleUntil(() -> list.getAdapter().getCount() == 1, 5000));
	}

	@Test
	public void confirmingReceiptOfAShippedOrderCompletesIt() {
		Store.Member m = AppTestSupport.loggedInMember("13700000003");
		Map<String, Object> o = order(m, "2", "灯", "30.00");
		// ship() moves the order past "2" before the list opens, so the row offers make_sure for
		// confirming receipt.
		OrderPaths.ship(m, (String) o.get("id"));
		ListView list = rows(orderList("-1"));
		loaded(list, 1);
		row(list, 0).findViewById(R.id.make_sure).performClick();
		// Confirming sets status "4", and the row reads 交易成功 once the list has refreshed.
		assertTrue(idleUntil(() -> "4".equals(o.get("order_status")), 5000));
		assertTrue(idleUntil(() -> "交易成功".equals(text(row(list, 0), R.id.order_status)), 5000));
	}

	@Test
	public void aRefundNeedsAReasonWhichIsStoredAndChangesTheStatus() {
		Store.Member m = AppTestSupport.loggedInMember("13700000004");
		Map<String, Object> o = order(m, "2", "书", "12.00");
		Intent intent = new Intent().putExtra("id", (String) o.get("id"));
		Refund screen = Robolectric.buildActivity(Refund.class, intent).setup().get();
		EditText reason = (EditText) screen.findViewById(R.id.reason);
		// A reason of spaces only must count as empty, so nothing is sent.
		reason.setText("   ");
		screen.refund(null);
		// The condition is never true, so this just idles 300 ms, letting any request that was
		// wrongly sent land before the unchanged status is checked.
		AppTestSupport.idleUntil(() -> false, 300);
		assertEquals("2", o.get("order_status"));
		assertFalse(screen.isFinishing());

		reason.setText("尺码不合适");
		screen.refund(null);
		assertTrue(idleUntil(screen::isFinishing, 5000));
		// A refund moves status "2" to "6" and stores the reason exactly as typed.
		assertEquals("6", o.get("order_status"));
		assertEquals("尺码不合适", o.get("refund_reason"));
	}

	@Test
	public void orderDetailShowsTheGoodsAndTheTotal() {
		Store.Member m = AppTestSupport.loggedInMember("13700000005");
		Map<String, Object> o = order(m, "1", "茶壶", "45.50");
		Intent intent = new Intent().putExtra("id", (String) o.get("id"));
		OrderDetail screen = Robolectric.buildActivity(OrderDetail.class, intent).setup().get();
		TextView total = (TextView) screen.findViewById(R.id.order_detail_real_price);
		// 45.50 × 2 = 91.00, the real_price that order() wrote.
		assertTrue(idleUntil(() -> "91.00".equals(total.getText().toString()), 5000));
		// The detail screen words status "1" differently from the list, which shows 买家未付款.
		assertEquals("已结算未付款", text(screen, R.id.order_detail_status));
		assertEquals("去付款", text(screen, R.id.btn_primary));
		ListView goods = (ListView) screen.findViewById(R.id.order_detail_listview);
		ListAdapter adapter = goods.getAdapter();
		assertEquals(1, adapter.getCount());
		// A single goods line, since order() always adds one entry with quantity "2" and spec
		// "红色".
		View line = adapter.getView(0, null, goods);
		assertEquals("茶壶", text(line, R.id.product_name));
		assertEquals("2", text(line, R.id.quantity_product));
		assertEquals("红色", text(line, R.id.order_description));
	}

	@Test
	public void pullingTheDetailShowsTheOrderShippedMeanwhile() {
		Store.Member m = AppTestSupport.loggedInMember("13700000007");
		Map<String, Object> o = order(m, "2", "鞋", "80.00");
		OrderDetail screen = Robolectric.buildActivity(OrderDetail.class, new Intent().putExtra("id", (String) o.get("id"))).setup().get();
		// Waiting for the first status first means the later change is known to come from the
		// pull.
		assertTrue(idleUntil(() -> "已付款未发货".equals(text(screen, R.id.order_detail_status)), 5000));
		OrderPaths.ship(m, (String) o.get("id"));
		// The pull on the detail's scroll view reloads the order, and the primary button follows
		// the new status.
		AppTestSupport.pullDown((PullToRefreshScrollView) screen.findViewById(R.id.order_detail_refreshScrollView));
		assertTrue(idleUntil(() -> "已发货未收货".equals(text(screen, R.id.order_detail_status)), 5000));
		assertEquals("确认收货", text(screen, R.id.btn_primary));
	}
}
