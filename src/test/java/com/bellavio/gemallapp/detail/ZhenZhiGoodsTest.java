package com.bellavio.gemallapp.detail;

import static com.bellavio.gemallapp.AppTestSupport.idleUntil;
import static com.bellavio.gemallapp.detail.DetailTest.choose;
import static com.bellavio.gemallapp.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Gallery;
import android.widget.PopupWindow;

import com.bellavio.gemallapp.AppTestSupport;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.ConfirmOrderMain;
import com.bellavio.gemallapp.activity.HorizontalLogin;
import com.bellavio.gemallapp.activity.ZhenZhiLifeGoodsDetails;
import com.bellavio.gemallapp.bean.RecieverAddress;
import com.bellavio.gemallapp.bean.ShopFirstLevle;
import com.bellavio.gemallapp.standin.CartPaths;
import com.bellavio.gemallapp.standin.CategoryPaths;
import com.bellavio.gemallapp.standin.Store;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ZhenZhi life goods screen (the topic's goods rows open it) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ZhenZhiGoodsTest {

	/** Opens the goods as ZhenzhiLifeItem's goods row does: a String "id" and the row's "goodsIntro". */
	static ZhenZhiLifeGoodsDetails open(String id) {
		AppTestSupport.standIn();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhenZhiLifeGoodsDetails.class)
				.putExtra("goodsIntro", "夏日新品").putExtra("id", id);
		ZhenZhiLifeGoodsDetails a = Robolectric.buildActivity(ZhenZhiLifeGoodsDetails.class, intent).setup().get();
		idleUntil(() -> a.findViewById(R.id.options_layout).getVisibility() == View.VISIBLE, 5000);
		return a;
	}

	@Test
	public void showsTheGoodsItsImagesAndSpecGroups() {
		ZhenZhiLifeGoodsDetails a = open("211");
		assertEquals("纯棉T恤", text(a, R.id.goods_name));
		assertEquals("夏日新品", text(a, R.id.goods_intro));
		// Price and fee come with their currency sign and, for the fee, the word before it; the
		// gallery holds one item for each of the goods' two pictures.
		assertEquals("¥59.00", text(a, R.id.goods_price));
		assertEquals("快递¥10.00", text(a, R.id.goods_fee));
		assertEquals("收藏", text(a, R.id.Collect_btn));
		assertEquals(2, ((Gallery) a.findViewById(R.id.gallery)).getAdapter().getCount());
		assertEquals("尺码", text(a, R.id.shoeSizeText));
		assertEquals("颜色", text(a, R.id.measureText));
	}

	@Test
	public void quantityPlusAndMinusStopAtOne() {
		ZhenZhiLifeGoodsDetails a = open("101");
		a.findViewById(R.id.plus_btn).performClick();
		a.findViewById(R.id.plus_btn).performClick();
		// Two plus clicks take the count from 1 to 3.
		assertEquals("3", text(a, R.id.count_txt));
		for (int i = 0; i < 3; i++) {
			a.findViewById(R.id.minus_btn).performClick();
		}
		// Three minus clicks from 3 stop at 1: the third click does not go below one.
		assertEquals("1", text(a, R.id.count_txt));
	}

	@Test
	public void addToCartWithEverySpecGrowsTheStandInsCart() {
		Store.Member m = AppTestSupport.loggedInMember("13800000301");
		ZhenZhiLifeGoodsDetails a = open("211");
		a.findViewById(R.id.add_shoppingcart_btn).performClick();
		idleUntil(() -> false, 200);
		assertEquals(0, CartPaths.count(m));
		choose(a, R.id.shoeSizeContainer, "L");
		choose(a, R.id.measureContainer, "白色");
		a.findViewById(R.id.plus_btn).performClick();
		a.findViewById(R.id.add_shoppingcart_btn).performClick();
		assertTrue(idleUntil(() -> CartPaths.count(m) == 1, 5000));
		// L with 白色 resolves to spec 2112, and one plus click gives quantity 2.
		assertEquals(2112, CartPaths.rows(m).get(0).get("spec_id"));
		assertEquals(2, CartPaths.rows(m).get(0).get("quantity"));
	}

	@Test
	public void buyNowReachesConfirmOrderWithTheAddressAndTheLine() {
		Store.Member m = AppTestSupport.loggedInMember("13800000302");
		DetailTest.defaultAddress(m, "78", "李四", "中山路2号");
		ZhenZhiLifeGoodsDetails a = open("101");
		// "500g" resolves to spec 1011, and the plus click makes the quantity 2, which the order
		// page receives as goodsNum "2".
		choose(a, R.id.shoeSizeContainer, "500g");
		a.findViewById(R.id.plus_btn).performClick();
		a.findViewById(R.id.buy_btn).performClick();
		assertTrue(idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null, 5000));
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(ConfirmOrderMain.class.getName(), next.getComponent().getClassName());
		assertEquals("1", next.getStringExtra("pageType"));
		assertEquals("李四", ((RecieverAddress) next.getSerializableExtra("address")).getRealName());
		// seltotal is a float extra, so it is compared within 0.001.
		assertEquals(79.8f, next.getFloatExtra("seltotal", 0), 0.001f);
		ShopFirstLevle shop = ((List<ShopFirstLevle>) next.getSerializableExtra("list")).get(0);
		assertEquals("2", shop.getGoodsNum());
		assertEquals(1011, CartPaths.rows(m).get(0).get("spec_id"));
	}

	@Test
	public void collectAndUncollectToggleTheButtonAndTheStandIn() {
		Store.Member m = AppTestSupport.loggedInMember("13800000303");
		ZhenZhiLifeGoodsDetails a = open("121");
		a.findViewById(R.id.Collect_btn).performClick();
		assertTrue(idleUntil(() -> text(a, R.id.Collect_btn).equals("已收藏"), 5000));
		assertTrue(CategoryPaths.isCollected(m, 121));
		a.findViewById(R.id.Collect_btn).performClick();
		assertTrue(idleUntil(() -> text(a, R.id.Collect_btn).equals("收藏"), 5000));
		assertFalse(CategoryPaths.isCollected(m, 121));
	}

	@Test
	public void loggedOutOrWithAStaleTokenTheCartOpensHorizontalLogin() {
		ZhenZhiLifeGoodsDetails a = open("102");
		for (int id : new int[] {R.id.add_shoppingcart_btn, R.id.buy_btn, R.id.Collect_btn}) {
			a.findViewById(id).performClick();
			// getNextStartedActivity takes each login intent off the queue, so each button's check
			// sees only its own intent.
			assertEquals(HorizontalLogin.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		}
		// logged in, but the stand-in has issued a newer token: it answers 1001
		Store.Member m = AppTestSupport.loggedInMember("13800000304");
		// Issuing a new token makes the one the app holds out of date, so the cart request is
		// refused and nothing is added.
		AppTestSupport.store().issueToken(m);
		a.findViewById(R.id.add_shoppingcart_btn).performClick();
		assertTrue(idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null, 5000));
		assertEquals(HorizontalLogin.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertEquals(0, CartPaths.count(m));
	}

	@Test
	public void theGuideShowsOnceAndATapClosesIt() {
		ZhenZhiLifeGoodsDetails a = open("311");
		// Moves the clock on one second, so a guide posted with a delay has time to appear.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		PopupWindow guide = shadowOf(a.getApplication()).getLatestPopupWindow();
		assertTrue(guide.isShowing());
		guide.getContentView().performClick();
		assertFalse(guide.isShowing());
		open("311");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// After reopening, the latest popup is still the first guide object, so no second guide
		// was shown.
		assertSame(guide, shadowOf(a.getApplication()).getLatestPopupWindow());
	}
}
