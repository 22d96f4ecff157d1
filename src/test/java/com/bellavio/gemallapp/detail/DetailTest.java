package com.bellavio.gemallapp.detail;

import static com.bellavio.gemallapp.AppTestSupport.idleUntil;
import static com.bellavio.gemallapp.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bellavio.gemallapp.AppTestSupport;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.AddToShoppingCart;
import com.bellavio.gemallapp.activity.BusinessGoodDetailsMainSec;
import com.bellavio.gemallapp.activity.ConfirmOrderMain;
import com.bellavio.gemallapp.activity.MiniLoginActivity;
import com.bellavio.gemallapp.bean.RecieverAddress;
import com.bellavio.gemallapp.bean.ShopFirstLevle;
import com.bellavio.gemallapp.bean.ShopSecondLevel;
import com.bellavio.gemallapp.standin.AddressPaths;
import com.bellavio.gemallapp.standin.CartPaths;
import com.bellavio.gemallapp.standin.CategoryPaths;
import com.bellavio.gemallapp.standin.ShopStandIn;
import com.bellavio.gemallapp.standin.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The goods detail screen against the stand-in: specs, cart, buy-now, collect. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

	/** Opens the goods as the goods lists do (an int "goodsId") and waits for its detail. */
	static BusinessGoodDetailsMainSec open(int goodsId) {
		AppTestSupport.standIn();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessGoodDetailsMainSec.class);
		intent.putExtra("goodsId", goodsId);
		BusinessGoodDetailsMainSec a = Robolectric.buildActivity(BusinessGoodDetailsMainSec.class, intent).setup().get();
		idleUntil(() -> a.isFinishing() || a.findViewById(R.id.prodContentLayout).getVisibility() == View.VISIBLE, 5000);
		return a;
	}

	/** The member's default address, in the stand-in. */
	static void defaultAddress(Store.Member m, String id, String name, String street) {
		Map<String, Object> address = new LinkedHashMap<>();
		address.put("id", id);
		address.put("real_name", name);
		address.put("mobile", m.phone);
		address.put("street", street);
		address.put("defaultSet", "1");
		AddressPaths.rows(m).add(address);
	}

	/** The spec grid in the given container (one StandardGridFragment's GridView). */
	static GridView grid(Activity a, int container) {
		// Every spec container holds a grid with the same R.id.grid, so the lookup is scoped to
		// the container.
		return ((ViewGroup) a.findViewById(container)).findViewById(R.id.grid);
	}

	/** The value's cell as the grid's adapter makes it. */
	static TextView cell(GridView grid, String name) {
		ListAdapter adapter = grid.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			// With a null convertView the adapter builds a fresh cell on each call, so its colour
			// reflects the adapter's current state, for example after a choice.
			TextView t = adapter.getView(i, null, grid).findViewById(R.id.bespoke_standard_item_text);
			if (t.getText().toString().equals(name)) {
				return t;
			}
		}
		// A missing value fails the test with its name instead of returning null.
		throw new AssertionError("no " + name);
	}

	static void choose(Activity a, int container, String name) {
		cell(grid(a, container), name).performClick();
		// Runs what the click posted, so the other groups have been updated before the caller
		// checks them.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	@Test
	public void showsTheGoodsWithItsSpecGroups() {
		BusinessGoodDetailsMainSec a = open(211);
		assertEquals("纯棉T恤", text(a, R.id.descriptionTextView));
		assertEquals("59.00", text(a, R.id.priceTextView));
		assertEquals("发货地 ：广州", text(a, R.id.prodSales));
		// size first, then colour (fillSelectedGroups' order)
		assertEquals("尺码", text(a, R.id.shoeSizeText));
		assertEquals("颜色", text(a, R.id.measureText));
		assertEquals(View.GONE, a.findViewById(R.id.weightContainer).getVisibility());
		assertEquals(2, grid(a, R.id.measureGrid).getAdapter().getCount());
	}

	@Test
	public void choosingASpecNarrowsTheOthers() {
		BusinessGoodDetailsMainSec a = open(211);
		GridView colours = grid(a, R.id.measureGrid);
		assertEquals(Color.BLACK, cell(colours, "黑色").getCurrentTextColor());
		// Choosing size M greys black, because the catalogue has no black M.
		choose(a, R.id.shoeSizeContainer, "M");
		// no black M: black is greyed out and refuses a click
		assertEquals(Color.GRAY, cell(colours, "黑色").getCurrentTextColor());
		assertEquals(Color.BLACK, cell(colours, "白色").getCurrentTextColor());
		// Clicking M again drops the choice, and black is selectable again.
		choose(a, R.id.shoeSizeContainer, "M");
		assertEquals(Color.BLACK, cell(colours, "黑色").getCurrentTextColor());
	}

	@Test
	public void addToCartWithEverySpecRaisesTheCartAndTheBadge() {
		Store.Member m = AppTestSupport.loggedInMember("13800000101");
		BusinessGoodDetailsMainSec a = open(211);
		choose(a, R.id.shoeSizeContainer, "L");
		choose(a, R.id.measureContainer, "白色");
		a.findViewById(R.id.quantityPlusBtn).performClick();
		a.findViewById(R.id.addToCartBtn).performClick();
		// The badge counts cart lines, not pieces: one line whose quantity is 2 after one plus
		// click.
		assertTrue(idleUntil(() -> text(a, R.id.totalCartCount).equals("1"), 5000)); // one cart line, of 2
		assertEquals(View.VISIBLE, a.findViewById(R.id.totalCartCount).getVisibility());
		// L with 白色 resolves to spec 2112.
		assertEquals(2112, CartPaths.rows(m).get(0).get("spec_id"));
		assertEquals(2, CartPaths.rows(m).get(0).get("quantity"));
	}

	@Test
	public void withoutEverySpecTheChooserOpensAndAddsToTheCart() {
		Store.Member m = AppTestSupport.loggedInMember("13800000102");
		BusinessGoodDetailsMainSec a = open(211);
		// Only the size is chosen, so add-to-cart opens the AddToShoppingCart chooser for a result
		// instead of adding.
		choose(a, R.id.shoeSizeContainer, "M");
		a.findViewById(R.id.addToCartBtn).performClick();
		Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(AddToShoppingCart.class.getName(), chooser.getComponent().getClassName());
		ActivityController<AddToShoppingCart> c = Robolectric.buildActivity(AddToShoppingCart.class, chooser).setup();
		AddToShoppingCart cart = c.get();
		assertEquals("纯棉T恤", text(cart, R.id.goods_name));
		// Choosing 白色 in the chooser, next to the size M already chosen, resolves to spec 2111.
		choose(cart, R.id.measureContainer, "白色");
		assertEquals("59.00", text(cart, R.id.goods_price)); // beside the chosen spec, not in its place
		cart.findViewById(R.id.add_to_cart_btn).performClick();
		assertTrue(idleUntil(cart::isFinishing, 5000));
		assertEquals(2111, CartPaths.rows(m).get(0).get("spec_id"));
		assertEquals(101, shadowOf(cart).getResultCode());
		// Hands the chooser's result code 101 and its intent back to the detail, which then
		// updates the badge to one line.
		shadowOf(a).receiveResult(chooser, shadowOf(cart).getResultCode(), shadowOf(cart).getResultIntent());
		assertEquals("1", text(a, R.id.totalCartCount));
	}

	@Test
	public void loggedOutTheCartAndCollectLeadToLogin() {
		BusinessGoodDetailsMainSec a = open(101);
		a.findViewById(R.id.addToCartBtn).performClick();
		// Logged out, both the cart and the collect start MiniLoginActivity;
		// getNextStartedActivity takes each intent off the queue, so the second check sees only
		// the second one.
		assertEquals(MiniLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.collectBtnLayout).performClick();
		assertEquals(MiniLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aClosedDetailNoLongerAnswersALogin() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessGoodDetailsMainSec.class).putExtra("goodsId", 211);
		ActivityController<BusinessGoodDetailsMainSec> c = Robolectric.buildActivity(BusinessGoodDetailsMainSec.class, intent).setup();
		idleUntil(() -> c.get().findViewById(R.id.prodContentLayout).getVisibility() == View.VISIBLE, 5000);
		// The screen is destroyed before the login, so the login happens with no live detail
		// screen.
		c.pause().stop().destroy();
		Store.Member m = AppTestSupport.store().newMember("13800000109", "pass1234");
		// The member gets a cart line before logging in, so a screen that still reacted to the
		// login would show the badge.
		CartPaths.addLine(AppTestSupport.standIn(), m, 211, 2111, 1);
		AppTestSupport.loginAs(m);
		// assertFalse means the badge never became visible within 2000 ms.
		assertFalse(idleUntil(() -> c.get().findViewById(R.id.totalCartCount).getVisibility() == View.VISIBLE, 2000));
	}

	@Test
	public void collectAndUncollect() {
		Store.Member m = AppTestSupport.loggedInMember("13800000103");
		BusinessGoodDetailsMainSec a = open(101);
		IntSupplier icon = () -> shadowOf(((ImageView) a.findViewById(R.id.collect_icon)).getDrawable()).getCreatedFromResId();
		// Waits until the icon has been set to select1s, so the collect state has loaded before
		// the first click.
		assertTrue(idleUntil(() -> icon.getAsInt() == R.drawable.select1s, 5000)); // the collect state came
		a.findViewById(R.id.collectBtnLayout).performClick();
		assertTrue(idleUntil(() -> icon.getAsInt() == R.drawable.collect_btn_selected, 5000));
		a.findViewById(R.id.collectBtnLayout).performClick();
		assertTrue(idleUntil(() -> !CategoryPaths.isCollected(m, 101), 5000));
	}

	@Test
	public void buyNowReachesConfirmOrderWithTheDefaultAddress() {
		Store.Member m = AppTestSupport.loggedInMember("13800000104");
		defaultAddress(m, "77", "张三", "天河路1号");
		BusinessGoodDetailsMainSec a = open(101);
		// one group with two sizes: choose one
		choose(a, R.id.shoeSizeContainer, "1000g");
		a.findViewById(R.id.buyNowBtn).performClick();
		// Waits with peek, then takes the intent with get.
		assertTrue(idleUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null, 5000));
		Intent next = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(ConfirmOrderMain.class.getName(), next.getComponent().getClassName());
		assertEquals("1", next.getStringExtra("pageType"));
		assertEquals("张三", ((RecieverAddress) next.getSerializableExtra("address")).getRealName());
		ShopSecondLevel line = ((List<ShopFirstLevle>) next.getSerializableExtra("list")).get(0).getChildren().get(0);
		assertEquals("101", line.getGoodId());
		assertEquals("75.00", line.getGoodPrice());
		// Buy-now also writes a cart row for the chosen spec.
		assertEquals(1012, CartPaths.rows(m).get(0).get("spec_id"));
	}

	@Test
	public void aGoodsTheStandInLacksClosesTheScreen() {
		assertTrue(open(999).isFinishing());
	}

	@Test
	public void aSpecWithoutAColourTheOthersHaveStillAddsToTheCart() {
		Store.Member m = AppTestSupport.loggedInMember("13800000107");
		JsonObject shirt = null;
		// Scans the shared catalogue for id 211; if it is missing, shirt stays null and the next
		// line throws.
		for (JsonElement g : ShopStandIn.get().catalogue().getAsJsonArray("goods")) {
			shirt = g.getAsJsonObject().get("id").getAsInt() == 211 ? g.getAsJsonObject() : shirt;
		}
		// The spec at index 2 loses its 颜色 key, leaving the goods with one colour among its specs.
		JsonObject blackL = shirt.getAsJsonArray("specs").get(2).getAsJsonObject();
		JsonElement colour = blackL.remove("颜色");
		try {
			BusinessGoodDetailsMainSec a = open(211); // its one colour left, 白色, is chosen from the start
			choose(a, R.id.shoeSizeContainer, "L");
			a.findViewById(R.id.addToCartBtn).performClick();
			assertTrue(idleUntil(() -> text(a, R.id.totalCartCount).equals("1"), 5000));
			assertEquals(2112, CartPaths.rows(m).get(0).get("spec_id"));
		} finally {
			// Put back in finally, so the edited catalogue doesn't outlive this test.
			blackL.add("颜色", colour);
		}
	}

	@Test
	public void aSeventhSpecGroupGetsNoGridAndDoesNotCrash() {
		JsonArray goods = ShopStandIn.get().catalogue().getAsJsonArray("goods");
		// A goods with seven spec keys, one more group than the screen has grids for; the test
		// checks that it opens without finishing and with systemContainer shown.
		JsonObject phone = JsonParser.parseString("{\"id\":901,\"name\":\"手机\",\"price\":\"999.00\",\"category\":\"99\","
				+ "\"sales_volume\":1,\"city\":\"深圳\",\"thumbnail\":\"t\",\"pictures\":[\"p\"],\"content\":\"c\",\"feeModes\":[\"1\"],"
				+ "\"specs\":[{\"spec_id\":9011,\"price\":\"999.00\",\"stock\":5,\"img\":\"p\",\"颜色\":\"黑\",\"尺码\":\"大\",\"内存\":\"8G\","
				+ "\"型号\":\"X\",\"规格\":\"标准\",\"制式\":\"5G\",\"鞋码\":\"无\"}]}").getAsJsonObject();
		goods.add(phone);
		try {
			BusinessGoodDetailsMainSec a = open(901);
			assertFalse(a.isFinishing());
			assertEquals("999.00", text(a, R.id.priceTextView));
			assertEquals(View.VISIBLE, a.findViewById(R.id.systemContainer).getVisibility());
		} finally {
			// Removed in finally, so the extra goods doesn't outlive this test.
			goods.remove(phone);
		}
	}
}
