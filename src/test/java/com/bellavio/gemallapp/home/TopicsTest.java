/*
 * Checks the topic list tab on the home screen, a topic's item list in StrategyDetailsMain, and
 * the ZhenzhiLifeItem screen, all fed from ShopStandIn. topic() builds the intent that opens a
 * topic's details. rows() removes the header and footer wrapper that the pull-to-refresh list
 * adds, so counts and positions refer only to data rows.
 */
package com.bellavio.gemallapp.home;

import static com.bellavio.gemallapp.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.BusinessGoodDetailsMainSec;
import com.bellavio.gemallapp.activity.HomeFragment;
import com.bellavio.gemallapp.activity.StrategyDetailsMain;
import com.bellavio.gemallapp.activity.ZhenZhiLifeGoodsDetails;
import com.bellavio.gemallapp.activity.ZhenzhiLifeItem;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Topic lists, a topic's items and the ZhenZhi life screen. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

	/**
	 * Puts in the three extras that the topic list's own click is shown to send: an image URL, the
	 * topic id and its title.
	 */
	static Intent topic(String id, String title) {
		return new Intent(RuntimeEnvironment.getApplication(), StrategyDetailsMain.class)
				.putExtra("imgURL", "x").putExtra("itemId", id).putExtra("itemTitle", title);
	}

	/** The list's own rows, without the pull view's header and footer. */
	static ListAdapter rows(ListView list) {
		// Returns null until the list has an adapter, which lets it be used inside idleUntil. Once
		// set, the adapter is cast to HeaderViewListAdapter because ListView wraps its adapter
		// when headers or footers exist.
		return list.getAdapter() == null ? null : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	@Test
	public void topicListShowsTheStandInsTopicsPagesAndOpensOne() {
		HomeFragment home = HomeTest.home();
		// The cart tab shows the topic list on this screen.
		home.findViewById(R.id.radio_tab_cart).performClick();
		PullToRefreshListView pull = (PullToRefreshListView) home.findViewById(R.id.listview);
		ListView list = pull.getRefreshableView();
		assertTrue(idleUntil(() -> rows(list) != null && rows(list).getCount() == 10, 5000));
		// a pull up at the end brings page 2 (category 2 holds 11 topics)
		list.setSelection(9);
		// Selecting row 9 and idling puts the end of the first page in view; the drag from y 400
		// to 100 is then an upward pull at the list's end.
		shadowOf(Looper.getMainLooper()).idle();
		long t = SystemClock.uptimeMillis();
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
		assertTrue(idleUntil(() -> rows(list).getCount() == 11, 5000));

		// Row 0, built straight from the wrapped adapter, is topic 3. Clicking it passes its id
		// and title on to StrategyDetailsMain.
		View first = rows(list).getView(0, null, list);
		assertEquals("零食派对", ((TextView) first.findViewById(R.id.ItemTitle)).getText().toString());
		first.performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(StrategyDetailsMain.class.getName(), started.getComponent().getClassName());
		assertEquals("3", started.getStringExtra("itemId"));
		assertEquals("零食派对", started.getStringExtra("itemTitle"));
	}

	@Test
	public void aTopicShowsItsItemsWithPricesAndBuyNowOpensTheGoods() {
		StrategyDetailsMain details = Robolectric.buildActivity(StrategyDetailsMain.class, topic("3", "零食派对")).setup().get();
		ListView list = (ListView) details.findViewById(R.id.strategy_dt_lst);
		assertTrue(idleUntil(() -> list.getAdapter() != null, 5000));
		// Topic 3 has three rows; row 0 carries the topic title and row 2 a price of 29.00 and a
		// buy-now button that opens goods 102.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("零食派对", ((TextView) list.getAdapter().getView(0, null, list).findViewById(2131034270)).getText().toString());
		View row = list.getAdapter().getView(2, null, list);
		assertEquals("29.00", ((TextView) row.findViewById(2131034275)).getText().toString());
		row.findViewById(R.id.buy_now).performClick();
		Intent started = shadowOf(details).getNextStartedActivity();
		assertEquals(BusinessGoodDetailsMainSec.class.getName(), started.getComponent().getClassName());
		assertEquals(102, started.getIntExtra("goodsId", 0));
	}

	@Test
	public void anUnknownTopicShowsNoItems() {
		// Id 999 is not in the catalogue, so the screen shows a toast and never sets an adapter.
		StrategyDetailsMain details = Robolectric.buildActivity(StrategyDetailsMain.class, topic("999", "?")).setup().get();
		assertTrue(idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
		assertEquals("专题不存在", ShadowToast.getTextOfLatestToast());
		assertNull(((ListView) details.findViewById(R.id.strategy_dt_lst)).getAdapter());
	}

	@Test
	public void zhenzhiLifeItemShowsItsImageAndGoods() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhenzhiLifeItem.class).putExtra("id", "1");
		ZhenzhiLifeItem item = Robolectric.buildActivity(ZhenzhiLifeItem.class, intent).setup().get();
		ListView goods = (ListView) item.findViewById(R.id.goods_list);
		// The wait is longer here because the screen loads the topic's image as well as its goods.
		assertTrue(idleUntil(() -> goods.getAdapter() != null, 8000));
		assertNotNull(((ImageView) item.findViewById(R.id.promo_image)).getDrawable());
		// the topic's long picture, then its goods 211 and 221
		assertEquals(3, goods.getAdapter().getCount());
		// Opening the sliding menu lets the list lay out its children. The poll only lets time
		// pass and asserts nothing, so the click on child 1 (goods 211) checks the layout.
		item.slidingMenu.showMenu();
		idleUntil(() -> goods.getChildCount() == 3, 2000);
		goods.getChildAt(1).performClick();
		Intent started = shadowOf(item).getNextStartedActivity();
		assertEquals(ZhenZhiLifeGoodsDetails.class.getName(), started.getComponent().getClassName());
		assertEquals("211", started.getStringExtra("id"));
	}
}
