/*
 * Runs the cart and checkout screens for a member whose cart, set up before each test, holds two
 * lines from two shops. ShoppingCartMain opens with pageType 0 and is waited on until the second
 * shop's goods show. ConfirmOrderMain opens either from the cart's checkout intent or through
 * openConfirm, which rebuilds that intent from the member's cart rows. Tests drive clicks, poll
 * the main looper and compare on-screen texts with the rows CartPaths and OrderPaths hold. The
 * static helpers are shared with AddressTest.
 */
package com.bellavio.gemallapp.cart;

import static com.bellavio.gemallapp.AppTestSupport.idleUntil;
import static com.bellavio.gemallapp.AppTestSupport.loggedInMember;
import static com.bellavio.gemallapp.AppTestSupport.pullDown;
import static com.bellavio.gemallapp.AppTestSupport.screenTexts;
import static com.bellavio.gemallapp.AppTestSupport.standIn;
import static com.bellavio.gemallapp.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.ConfirmOrderMain;
import com.bellavio.gemallapp.activity.DistributionModeActivity;
import com.bellavio.gemallapp.activity.PointPay;
import com.bellavio.gemallapp.activity.ShoppingCartMain;
import com.bellavio.gemallapp.bean.RecieverAddress;
import com.bellavio.gemallapp.bean.ShopFirstLevle;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.standin.AddressPaths;
import com.bellavio.gemallapp.standin.CartPaths;
import com.bellavio.gemallapp.standin.OrderPaths;
import com.bellavio.gemallapp.standin.ShopStandIn;
import com.bellavio.gemallapp.standin.Store;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The cart (ShoppingCartMain) and the order confirmation (ConfirmOrderMain) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

	private Store.Member member;

	@Before
	public void cartOfTwoStores() {
		member = loggedInMember("13900000001");
		CartPaths.addLine(standIn(), member, 101, 1011, 2); // 39.90, 果仁食品店
		CartPaths.addLine(standIn(), member, 211, 2111, 1); // 59.00, 棉麻服饰店
	}

	/** A stored address of the member, with the keys AddressPaths keeps. */
	static Map<String, Object> address(Store.Member m, boolean isDefault) {
		// A LinkedHashMap keeps insertion order and stays mutable, so callers can change fields
		// such as real_name. Each row gets a fresh id from the Store's counter.
		Map<String, Object> row = new java.util.LinkedHashMap<>(Map.of("id", String.valueOf(standIn().store.nextId()),
				"real_name", "张三", "mobile", "13800138000", "street", "天河路1号", "zip_code", "510630",
				"province_id", "44", "province_name", "广东省", "city_id", "4401", "city_name", "广州市"));
		row.put("district_id", "440106");
		row.put("district_name", "天河区");
		// defaultSet is held as the string 1 or 0.
		row.put("defaultSet", isDefault ? "1" : "0");
		AddressPaths.rows(m).add(row);
		return row;
	}

	private ShoppingCartMain openCart() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingCartMain.class).putExtra("pageType", "0");
		ShoppingCartMain cart = Robolectric.buildActivity(ShoppingCartMain.class, intent).setup().get();
		// Waits for the second shop's goods name, which appears only after the cart reply.
		assertTrue(idleUntil(() -> screenTexts(cart).contains("纯棉T恤"), 5000));
		return cart;
	}

	/** The confirm screen as the cart's checkout starts it: the member's cart shops and the address. */
	public static ConfirmOrderMain openConfirm(Store.Member m, RecieverAddress address) {
		// A Gson round-trip turns the shops built from the member's cart rows into ShopFirstLevle
		// beans, the Serializable list the intent carries.
		List<ShopFirstLevle> shops = ShopStandIn.GSON.fromJson(ShopStandIn.GSON.toJson(CartPaths.shops(standIn(), CartPaths.rows(m))),
				new TypeToken<ArrayList<ShopFirstLevle>>() {}.getType());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderMain.class)
				.putExtra("list", (Serializable) shops).putExtra("pageType", "0").putExtra("address", address);
		return Robolectric.buildActivity(ConfirmOrderMain.class, intent).setup().get();
	}

	/** A stored address row as the app's bean. */
	public static RecieverAddress bean(Map<String, Object> row) {
		// Uses the same Gson round-trip, so the bean gets exactly the row's keys that map to its
		// fields.
		return ShopStandIn.GSON.fromJson(ShopStandIn.GSON.toJson(row), RecieverAddress.class);
	}

	/**
	 * Walks the tree depth-first in pre-order, so index 0 is the first match in tree order, such
	 * as the first shop's row.
	 */
	static List<View> views(View root, int id) {
		List<View> found = new ArrayList<>();
		if (root.getId() == id) {
			found.add(root);
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				found.addAll(views(((ViewGroup) root).getChildAt(i), id));
			}
		}
		return found;
	}

	static View view(Activity a, int id, int index) {
		// Throws IndexOutOfBoundsException when there are fewer matches than index + 1.
		return views(a.getWindow().getDecorView(), id).get(index);
	}

	@Test
	public void goodsShowUnderTheirStoresWithTheTotalOfTheSelection() {
		ShoppingCartMain cart = openCart();
		List<String> texts = screenTexts(cart);
		assertTrue(texts.indexOf("果仁食品店") < texts.indexOf("混合坚果 500g"));
		assertTrue(texts.indexOf("棉麻服饰店") < texts.indexOf("纯棉T恤"));
		// Nothing is selected at first, so the total reads 00.00. Selecting all gives 2 × 39.90 +
		// 59.00 = 138.80.
		assertEquals("00.00", text(cart, R.id.tv_total_price_key));

		cart.findViewById(R.id.cb_box_all).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("138.80", text(cart, R.id.tv_total_price_key));
	}

	@Test
	public void plusThenDoneSavesTheQuantity() {
		ShoppingCartMain cart = openCart();
		// The first shop's edit toggle opens its edit row. The + click then takes the quantity
		// from 2 to 3, and the second toggle tap saves it.
		view(cart, R.id.store_edit, 0).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		view(cart, R.id.delet_quantity, 0).performClick(); // the "+" of the edit row
		view(cart, R.id.store_edit, 0).performClick(); // 完成
		assertTrue(idleUntil(() -> (Integer) CartPaths.rows(member).get(0).get("quantity") == 3, 5000));
		// the stand-in saved it before its reply reached the screen
		assertTrue(idleUntil(() -> "编辑".equals(((TextView) view(cart, R.id.store_edit, 0)).getText().toString()), 5000));
	}

	@Test
	public void pullingReloadsAQuantityChangedElsewhere() {
		ShoppingCartMain cart = openCart();
		assertEquals("2", text(view(cart, R.id.shop_layouterea, 0), R.id.quantity_product));
		// Adding the same goods and spec again adds to the existing line, so after the pull
		// reloads it reads 2 + 3 = 5.
		CartPaths.addLine(standIn(), member, 101, 1011, 3);
		pullDown((PullToRefreshExpandableListView) cart.findViewById(R.id.expandableListView));
		assertTrue(idleUntil(() -> "5".equals(text(view(cart, R.id.shop_layouterea, 0), R.id.quantity_product)), 5000));
	}

	@Test
	public void deleteRemovesTheGoodsAndLowersTheCount() {
		ShoppingCartMain cart = openCart();
		view(cart, R.id.btn_buy, 0).performClick(); // 删除 of the nuts
		// The row count drops from two to one. The screen update is awaited separately, and its
		// result is asserted after the count check.
		assertTrue(idleUntil(() -> CartPaths.rows(member).size() == 1, 5000));
		idleUntil(() -> !screenTexts(cart).contains("混合坚果 500g"), 2000);
		// The app-wide cart count follows the one remaining line.
		assertEquals(1, BellavioApplication.getInstance().getCartCount());
		assertTrue(!screenTexts(cart).contains("混合坚果 500g"));
	}

	@Test
	public void checkoutRefusesNothingSelectedAndGoodsNoLongerOnSale() {
		// Adds a third line that cannot be bought. Select-all includes it, so the second checkout
		// fails on that line instead of on an empty selection.
		CartPaths.addLine(standIn(), member, 211, 2113, 1); // sold out
		ShoppingCartMain cart = openCart();
		cart.findViewById(R.id.btn_checkout).performClick();
		assertEquals("您还没有选择宝贝哦~~~", ShadowToast.getTextOfLatestToast());

		cart.findViewById(R.id.cb_box_all).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		cart.findViewById(R.id.btn_checkout).performClick();
		assertEquals("您选择了已失效的商品哦~~~", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(cart).getNextStartedActivity());
	}

	@Test
	public void checkoutHandsTheSelectionAndTheDefaultAddressToTheConfirmScreen() {
		// The non-default address is stored first, so a matching id shows the default address was
		// chosen, not just the first one.
		address(member, false);
		Map<String, Object> home = address(member, true);
		ShoppingCartMain cart = openCart();
		cart.findViewById(R.id.cb_box_all).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		cart.findViewById(R.id.btn_checkout).performClick();
		Intent started = shadowOf(cart).getNextStartedActivity();
		assertEquals(ConfirmOrderMain.class.getName(), started.getComponent().getClassName());
		assertEquals(home.get("id"), ((RecieverAddress) started.getSerializableExtra("address")).getId());

		ConfirmOrderMain confirm = Robolectric.buildActivity(ConfirmOrderMain.class, started).setup().get();
		assertTrue(idleUntil(() -> text(confirm, R.id.text_total).equals("158.80"), 5000)); // 79.80 + 59 + 2 × 10
		assertEquals("收货人：张三", text(confirm, R.id.textview_receiveman));
	}

	@Test
	public void theChosenDeliveryModeSetsTheFeeAndTheTotal() {
		ConfirmOrderMain confirm = openConfirm(member, bean(address(member, true)));
		assertTrue(idleUntil(() -> text(confirm, R.id.text_total).equals("158.80"), 5000));
		// Index 1 of the delivery labels belongs to the second shop, the T-shirt's, and each shop
		// starts with express at 10.0.
		assertEquals("快递 10.0元", ((TextView) view(confirm, R.id.card_item_expressage, 1)).getText().toString());

		view(confirm, R.id.shop_ll_chooseexpressage, 1).performClick(); // the T-shirt's delivery row
		Intent started = shadowOf(confirm).getNextStartedActivity();
		assertEquals("211-2111_1|", started.getStringExtra("goodId"));
		DistributionModeActivity modes = Robolectric.buildActivity(DistributionModeActivity.class, started).setup().get();
		ListView list = (ListView) modes.findViewById(R.id.dmode_list);
		assertTrue(idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 5000));
		// Picking the second mode, 20.0 instead of 10.0, gives 158.80 − 10 + 20 = 168.80. The
		// modes screen finishes as soon as a row is clicked.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1); // EMS 20
		assertTrue(modes.isFinishing());
		assertTrue(idleUntil(() -> text(confirm, R.id.text_total).equals("168.80"), 5000));
		assertEquals("EMS 20.0元", ((TextView) view(confirm, R.id.card_item_expressage, 1)).getText().toString());
	}

	@Test
	public void submitMakesTheOrdersEmptiesTheCartAndOffersThePayChoice() {
		// Opening the cart first sets the app's cart count, which is compared with CartPaths after
		// submit.
		openCart(); // its reply sets the app's cart count
		ConfirmOrderMain confirm = openConfirm(member, bean(address(member, true)));
		assertTrue(idleUntil(() -> text(confirm, R.id.text_total).equals("158.80"), 5000));
		confirm.findViewById(R.id.button_gopay).performClick();
		// Submitting makes one order per shop and empties the cart rows.
		assertTrue(idleUntil(() -> OrderPaths.orders(member).size() == 2, 5000));
		assertTrue(CartPaths.rows(member).isEmpty());
		Map<String, Object> nuts = OrderPaths.orders(member).get(0);
		assertEquals("1", nuts.get("order_status"));
		// The first order is priced as the nuts plus their delivery: 79.80 + 10 = 89.80.
		assertEquals("89.80", nuts.get("real_price"));

		assertTrue(idleUntil(() -> payChoice() != null, 2000));
		assertEquals(CartPaths.count(member), BellavioApplication.getInstance().getCartCount());
		// The first action button chooses points. PointPay receives both order ids joined by a
		// comma, in order, together with their summed price.
		payChoice().findViewById(R.id.action_1_button).performClick(); // points
		Intent pay = shadowOf(confirm).getNextStartedActivity();
		assertEquals(PointPay.class.getName(), pay.getComponent().getClassName());
		assertEquals(nuts.get("id") + "," + OrderPaths.orders(member).get(1).get("id"), pay.getStringExtra("ids"));
		assertEquals(158.80, pay.getDoubleExtra("total_price", 0), 0.001);
	}

	/** The shown dialog offering points or card, or null. */
	private static Dialog payChoice() {
		// Only a dialog that is showing and has the points button counts, so other dialogs are
		// skipped. Returning null keeps the caller's poll going.
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d.isShowing() && d.findViewById(R.id.action_1_button) != null) {
				return d;
			}
		}
		return null;
	}

	@Test
	public void submitWithoutAnAddressIsRefused() {
		// With an empty RecieverAddress, submit shows a toast and makes no order. The 100 ms idle
		// lets any pending work run before the checks.
		ConfirmOrderMain confirm = openConfirm(member, new RecieverAddress());
		confirm.findViewById(R.id.button_gopay).performClick();
		idleUntil(() -> false, 100);
		assertEquals("请选择配送地址！", ShadowToast.getTextOfLatestToast());
		assertTrue(OrderPaths.orders(member).isEmpty());
	}
}
