/*
 * Drives the home screen in Robolectric against the ShopStandIn catalogue: home() follows the
 * launcher intent through MainActivity into HomeFragment, and each test then polls with idleUntil
 * for the asynchronous answers before asserting on the topic cards, the adverts pager, the
 * hot-sale grid, the category slots or the version dialog. Several tests edit the shared
 * ShopStandIn catalogue or apk store and put the old values back in a finally block, so tests run
 * later still see the original data. home() is also used by TopicsTest.
 */
package com.bellavio.gemallapp.home;

import static com.bellavio.gemallapp.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bellavio.gemallapp.AppTestSupport;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.BusinessGoodDetailsMainSec;
import com.bellavio.gemallapp.activity.HomeFragment;
import com.bellavio.gemallapp.activity.MainActivity;
import com.bellavio.gemallapp.activity.ZhenzhiLifeItem;
import com.bellavio.gemallapp.bean.Goods;
import com.bellavio.gemallapp.standin.ShopStandIn;
import com.bellavio.gemallapp.view.CardView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Set;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home screen from the launcher: topic cards, adverts and hot sale, the version check. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * Resolves the package's launch intent and checks that it names MainActivity. It builds that
	 * activity, then idles the main looper for two seconds of simulated time so its delayed start
	 * of the next screen runs. The intent MainActivity started is used to build the HomeFragment
	 * that is returned.
	 */
	static HomeFragment home() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		Activity launcher = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(launcher).getNextStartedActivity();
		return Robolectric.buildActivity(HomeFragment.class, next).setup().get();
	}

	/** A finger's swipe to the left across v, through its activity's window. */
	static void swipeLeft(Activity a, View v) {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		// The touch starts at 80% of v's width and half its height, in window coordinates, because
		// the events go to the decor view, which routes them by position. With a width of 500 and
		// at[0] of 0, the down is at 400.
		float x = at[0] + v.getWidth() * 0.8f;
		float y = at[1] + v.getHeight() / 2f;
		View window = a.getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Four moves of 15% of the width each, 20 ms apart: with width 500 they reach 325, 250,
		// 175 and 100, and the up at x minus 60% lands on the same 100.
		for (int i = 1; i <= 4; i++) {
			window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x - v.getWidth() * 0.15f * i, y, 0));
		}
		window.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - v.getWidth() * 0.6f, y, 0));
		// Runs the callbacks the gesture queued on the main looper, so the cards have settled
		// before the caller reads them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The id extra of the topic the front card opens. */
	static String frontCardTopic(HomeFragment home, CardView cards) {
		// The front card is the last child, because a ViewGroup draws later children on top.
		// getNextStartedActivity removes the intent from the shadow's queue, so a repeated call
		// does not see the same start again.
		cards.getChildAt(cards.getChildCount() - 1).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(ZhenzhiLifeItem.class.getName(), started.getComponent().getClassName());
		return started.getStringExtra("id");
	}

	@Test
	public void launcherOpensHomeWithTheStandInsTopicsPagedOnSwipes() {
		HomeFragment home = home();
		CardView cards = (CardView) home.findViewById(R.id.carder);
		// The card view holds three cards once the topics have arrived.
		assertTrue(idleUntil(() -> cards.getChildCount() == 3, 5000));
		assertEquals("1", frontCardTopic(home, cards));
		// five topics a page: the fifth card asks for page 2, which brings the sixth (id 7)
		for (int i = 0; i < 5; i++) {
			swipeLeft(home, cards);
		}
		// until page 2 is in, the fifth position wraps to the first topic
		assertTrue(idleUntil(() -> "7".equals(frontCardTopic(home, cards)), 5000));
		// One more swipe after topic 7 goes back to topic 1, and the outer home pager must still
		// be on item 0, so the card swipes did not page the screen itself.
		swipeLeft(home, cards);
		assertEquals("1", frontCardTopic(home, cards));
		assertEquals(0, ((ViewPager) home.findViewById(R.id.activity_home_viewpage)).getCurrentItem());
	}

	@Test
	public void noTopicsShowTheRetryTextWhichReloads() {
		// Removes every category "1" topic from the shared catalogue before the screen is built,
		// keeping a deep copy so the array can be restored even when an assertion fails.
		JsonArray topics = ShopStandIn.get().catalogue().getAsJsonArray("topics");
		JsonArray kept = topics.deepCopy();
		HomeFragment home;
		try {
			for (int i = topics.size() - 1; i >= 0; i--) {
				if (topics.get(i).getAsJsonObject().get("category").getAsString().equals("1")) {
					topics.remove(i);
				}
			}
			home = home();
			TextView empty = (TextView) home.findViewById(R.id.emptyview);
			assertTrue(idleUntil(() -> empty.getVisibility() == View.VISIBLE, 5000));
			assertEquals("暂无数据，点击重新加载...", empty.getText().toString());
		} finally {
			// The array is emptied and refilled in place rather than replaced, because the
			// catalogue keeps this same JsonArray object.
			while (topics.size() > 0) {
				topics.remove(0);
			}
			for (JsonElement t : kept) {
				topics.add(t);
			}
		}
		// The click comes after the restore, so the reload finds the topics again, shows three
		// cards and hides the empty text.
		home.findViewById(R.id.emptyview).performClick();
		CardView cards = (CardView) home.findViewById(R.id.carder);
		assertTrue(idleUntil(() -> cards.getChildCount() == 3, 5000));
		assertEquals(View.GONE, home.findViewById(R.id.emptyview).getVisibility());
	}

	@Test
	public void recreatedWhileItsPagesLoadTheHomeStillShowsThem() {
		ActivityController<HomeFragment> c;
		// Because both the build and the recreate happen inside the lock, the first instance's
		// requests are still pending when that instance is destroyed.
		synchronized (AppTestSupport.store()) { // the stand-in answers only after the rotation
			c = Robolectric.buildActivity(HomeFragment.class).setup();
			c.recreate();
		}
		ViewPager adverts = (ViewPager) c.get().findViewById(R.id.pager);
		GridView hotSale = (GridView) c.get().findViewById(R.id.information_category_grid);
		// The views come from the recreated instance, which c.get() returns after recreate.
		assertTrue(idleUntil(() -> adverts.getAdapter() != null && hotSale.getAdapter().getCount() > 0, 5000));
		idleUntil(() -> false, 500); // the first pages' answers come too
		// After the late answers for the first instance have come in, the row still holds three
		// children and no more.
		assertEquals(3, ((android.view.ViewGroup) c.get().findViewById(R.id.myhomefragment_lin_count)).getChildCount());
	}

	@Test
	public void pageOneShowsAdvertsAndHotSale() {
		HomeFragment home = home();
		// The category tab moves the home pager to item 1, as asserted below.
		home.findViewById(R.id.radio_tab_category).performClick();
		ViewPager adverts = (ViewPager) home.findViewById(R.id.pager);
		GridView hotSale = (GridView) home.findViewById(R.id.information_category_grid);
		assertTrue(idleUntil(() -> adverts.getAdapter() != null && hotSale.getAdapter().getCount() > 0, 5000));
		assertEquals(1, ((ViewPager) home.findViewById(R.id.activity_home_viewpage)).getCurrentItem());
		assertEquals(3, adverts.getAdapter().getCount());
		assertEquals(4, hotSale.getAdapter().getCount());
		assertEquals(Integer.valueOf(101), ((Goods) hotSale.getAdapter().getItem(0)).getId());
		assertEquals(3, ((android.view.ViewGroup) home.findViewById(R.id.myhomefragment_lin_count)).getChildCount());

		// Clicking the first advert page opens the details of goods 211.
		adverts.getChildAt(0).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(BusinessGoodDetailsMainSec.class.getName(), started.getComponent().getClassName());
		assertEquals(211, started.getIntExtra("goodsId", 0));
	}

	@Test
	public void pullingPageOneReloadsTheHotSale() {
		HomeFragment home = home();
		home.findViewById(R.id.radio_tab_category).performClick();
		GridView hotSale = (GridView) home.findViewById(R.id.information_category_grid);
		// Waits for the four original rows before the data changes, so the pull refresh is the
		// only thing that can bring a fifth.
		assertTrue(idleUntil(() -> hotSale.getChildCount() == 4, 5000));
		JsonArray hotsell = ShopStandIn.get().catalogue().getAsJsonArray("hotsell");
		// Goods 102 is appended to the shared hotsell list. The finally block removes it at index
		// 4, which holds only if the list had exactly the four entries shown above.
		hotsell.add(102);
		try {
			AppTestSupport.pullDown((PullToRefreshScrollView) home.findViewById(R.id.myhomefragment_pull));
			assertTrue(idleUntil(() -> hotSale.getChildCount() == 5, 5000));
		} finally {
			hotsell.remove(4);
		}
		assertEquals(Integer.valueOf(102), ((Goods) hotSale.getItemAtPosition(4)).getId());
	}

	@Test
	public void theSeventhHotCategorySlotListsItsGoods() {
		HomeFragment home = home();
		home.findViewById(R.id.radio_tab_category).performClick();
		View lastSlot = home.findViewById(R.id.viewCategory7);
		// A non-null tag is taken as the sign that the slot's data has been bound and a click will
		// act on it.
		assertTrue(idleUntil(() -> lastSlot.getTag() != null, 5000));
		lastSlot.performClick();
		// The goods list is the inner GridView of the pull-to-refresh wrapper.
		GridView goods = ((PullToRefreshGridView) home.findViewById(R.id.gdvGoodsList)).getRefreshableView();
		assertTrue(idleUntil(() -> goods.getAdapter().getCount() == 2, 5000));
		// the slot holds 服装, whose goods are its children's: 男装 211 and 女装 221
		assertEquals(Set.of(211, 221), Set.of(((Goods) goods.getAdapter().getItem(0)).getId(), ((Goods) goods.getAdapter().getItem(1)).getId()));
	}

	@Test
	public void aNewerVersionIsOfferedDownloadedAndInstalled() throws Exception {
		// Raises the store's apk version to 1.1 and gives it a log, so the home's version check
		// offers an update. Both values are set back in finally.
		ShopStandIn.get().store.apk.put("apkVersion", "1.1");
		ShopStandIn.get().store.apk.put("apkLog", "修复若干问题");
		HomeFragment home;
		try {
			home = home();
			assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertEquals("修复若干问题", ((TextView) dialog.findViewById(R.id.message_dialog__text)).getText().toString());
			// The positive button starts the download; the wait of up to 10 s ends when the
			// install intent is started.
			dialog.findViewById(R.id.positive_button).performClick();
			assertTrue(idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null, 10000));
		} finally {
			ShopStandIn.get().store.apk.put("apkVersion", "1.0");
			ShopStandIn.get().store.apk.put("apkLog", "");
		}
		// The intent is read after the restore; the downloaded file must hold exactly the text
		// served for version 1.1.
		Intent install = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		Uri apk = install.getData();
		assertEquals("stand-in package of version 1.1\n",
				new String(Files.readAllBytes(new File(apk.getPath()).toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void theSameVersionIsNotOffered() {
		HomeFragment home = home();
		// A condition that is never true just lets 1.5 s pass, so the version check can answer;
		// with the store's apk version unchanged no dialog appears and the home pager stays shown.
		idleUntil(() -> false, 1500);
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(home.findViewById(R.id.activity_home_viewpage).isShown());
	}
}
