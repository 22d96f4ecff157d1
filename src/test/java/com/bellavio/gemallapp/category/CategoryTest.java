package com.bellavio.gemallapp.category;

import static com.bellavio.gemallapp.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.bellavio.gemallapp.AppTestSupport;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.ActivityCategoryList;
import com.bellavio.gemallapp.activity.HomeFragment;
import com.bellavio.gemallapp.activity.MiniLoginActivity;
import com.bellavio.gemallapp.bean.Category;
import com.bellavio.gemallapp.bean.Goods;
import com.bellavio.gemallapp.crypto.EventBus;
import com.bellavio.gemallapp.fragment.HomeFragment2;
import com.bellavio.gemallapp.standin.CategoryPaths;
import com.bellavio.gemallapp.standin.ShopStandIn;
import com.bellavio.gemallapp.standin.Store;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Categories, the goods list of the search page (keyword, category, sort, paging) and its collect toggle. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

	/**
	 * The activity built in startHome; searches are clicked on it and the activities it starts are
	 * read from it.
	 */
	private HomeFragment home;

	@Before
	public void startHome() {
		AppTestSupport.standIn();
		home = Robolectric.buildActivity(HomeFragment.class).setup().get();
		// Runs what setup posted to the main looper, so every test starts with the home fully laid
		// out.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private PullToRefreshGridView grid() {
		// Goes through the HomeFragment2 singleton rather than home, so after a recreate it finds
		// the newest page's grid.
		return HomeFragment2.getInstance().getView().findViewById(R.id.goods_list).findViewById(R.id.gdvGoodsList);
	}

	private List<Integer> shownIds() {
		AdapterView<?> v = grid().getRefreshableView();
		List<Integer> ids = new ArrayList<>();
		// The adapter is checked on each pass, so before the first load the result is an empty
		// list rather than a NullPointerException.
		for (int i = 0; v.getAdapter() != null && i < v.getAdapter().getCount(); i++) {
			ids.add(((Goods) v.getAdapter().getItem(i)).getId());
		}
		return ids;
	}

	private void assertShows(Integer... ids) {
		// The wait's result is ignored; the assertEquals after it is what fails, and its message
		// shows expected and shown ids side by side. With no ids, List.of() matches either an
		// empty adapter or a missing one.
		idleUntil(() -> shownIds().equals(List.of(ids)), 5000);
		assertEquals(List.of(ids), shownIds());
	}

	private static List<String> names(AdapterView<?> v) {
		List<String> names = new ArrayList<>();
		for (int i = 0; v.getAdapter() != null && i < v.getAdapter().getCount(); i++) {
			names.add(((Category) v.getAdapter().getItem(i)).getName());
		}
		return names;
	}

	private void search(String keyWord) {
		// Opens the search box, types the keyword and submits it; an empty keyword is what the
		// tests use to list every goods.
		home.findViewById(R.id.activity_home_fun_bt1).performClick();
		((EditText) home.findViewById(R.id.search_input_box)).setText(keyWord);
		home.findViewById(R.id.activity_home_fun_dt1).performClick();
	}

	private void clickSort(int id) {
		HomeFragment2.getInstance().getView().findViewById(R.id.goods_list).findViewById(id).performClick();
	}

	@Test
	public void categoryThenChildListsItsGoods() {
		// The category entry only records an intent under Robolectric, so the test takes that
		// intent and builds ActivityCategoryList from it itself.
		HomeFragment2.getInstance().getView().findViewById(R.id.myhomefragment_lin_cat).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		ActivityCategoryList a = Robolectric.buildActivity(ActivityCategoryList.class, started).setup().get();
		ListView tops = a.findViewById(R.id.categoryListView);
		GridView children = a.findViewById(R.id.categoryGridView);
		// the first top category's children come by themselves
		assertTrue(idleUntil(() -> names(children).equals(List.of("零食", "茶叶")), 5000));
		assertEquals(List.of("食品", "服装", "家居"), names(tops));
		// A real row view from the adapter at position 1 ("服装") is passed, which should load that
		// top category's children.
		tops.performItemClick(tops.getAdapter().getView(1, null, tops), 1, 1);
		assertTrue(idleUntil(() -> names(children).equals(List.of("男装", "女装")), 5000));
		// Position 1 among the children is "女装"; choosing it finishes the list, and the home grid
		// then shows only goods 221.
		children.performItemClick(null, 1, 1);
		assertTrue(a.isFinishing());
		// Moves the main looper clock on by 250 ms, so work posted with a delay up to that runs
		// before the grid is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
		assertShows(221);
	}

	@Test
	public void aCategoryChosenAfterTheHomeIsRecreatedReachesOnlyTheNewSearchPage() {
		// A second home is built and then recreated, so HomeFragment2.getInstance() now returns
		// the page created by the recreate.
		ActivityController<HomeFragment> c = Robolectric.buildActivity(HomeFragment.class).setup();
		View oldBlock = HomeFragment2.getInstance().getView().findViewById(R.id.myhomefragment_pull);
		c.recreate();
		// The posted Category is empty, so the new page searches with no category and lists all
		// four goods of the first page.
		EventBus.getInstance().post("CategorySelected", new Category());
		// The pull block kept from before the recreate stays visible, while the new page's block
		// is hidden: only the new page switched to its search view.
		assertEquals(View.VISIBLE, oldBlock.getVisibility());
		assertEquals(View.GONE, HomeFragment2.getInstance().getView().findViewById(R.id.myhomefragment_pull).getVisibility());
		assertShows(311, 221, 211, 121);
		// the first home's search page took it too; its answer comes within this test
		AdapterView<?> first = ((PullToRefreshGridView) home.findViewById(R.id.gdvGoodsList)).getRefreshableView();
		assertTrue(idleUntil(() -> first.getAdapter() != null && first.getAdapter().getCount() == 4, 5000));
	}

	@Test
	public void keywordSearchListsOnlyMatchingGoods() {
		search("g");
		// Keyword "g" matches goods 121 and 101 only.
		assertShows(121, 101);
	}

	@Test
	public void sortByPriceDownThenUp() {
		search("");
		assertShows(311, 221, 211, 121);
		// The first click reorders the same page to 221, 311, 121, 211.
		clickSort(R.id.sort_price);
		assertShows(221, 311, 121, 211);
		// The second click reverses the order, and the first page then starts with 102 and 101.
		clickSort(R.id.sort_price);
		assertShows(102, 101, 211, 121);
	}

	@Test
	public void loadMoreAppendsTheNextPageThenNothing() {
		search("");
		assertShows(311, 221, 211, 121);
		// Dragging up asks for the next page, which appends 102 and 101 after the first four.
		AppTestSupport.dragUp(grid());
		assertShows(311, 221, 211, 121, 102, 101);
		AppTestSupport.dragUp(grid());
		// The condition is never true, so this only idles for 300 ms, giving a late third page
		// time to arrive before the list and the toast count are checked.
		idleUntil(() -> false, 300);
		assertShows(311, 221, 211, 121, 102, 101);
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void aFailedLoadMoreAsksForThatPageAgain() throws Exception {
		search("");
		assertShows(311, 221, 211, 121);
		ShopStandIn s = AppTestSupport.standIn();
		Field handlers = ShopStandIn.class.getDeclaredField("handlers");
		handlers.setAccessible(true);
		ShopStandIn.Handler list = ((Map<String, ShopStandIn.Handler>) handlers.get(s)).get("goods/getGoods");
		// Every goods request now fails with a Refusal, so the load-more fails and shows exactly
		// one toast.
		s.on("goods/getGoods", r -> {
			throw new ShopStandIn.Refusal("9500", "网络连接失败");
		});
		try {
			AppTestSupport.dragUp(grid());
			assertTrue(idleUntil(() -> ShadowToast.shownToastCount() == 1, 5000));
		} finally {
			s.on("goods/getGoods", list);
		}
		// After the failure, the same drag still brings 102 and 101, so the failed page was asked
		// for again and not skipped.
		AppTestSupport.dragUp(grid());
		assertShows(311, 221, 211, 121, 102, 101);
	}

	@Test
	public void pullingTheListShowsACollectMadeElsewhere() {
		Store.Member m = AppTestSupport.loggedInMember("13800000017");
		search("礼盒");
		assertShows(102);
		CategoryPaths.addCollect(m, 102);
		AppTestSupport.pullDown(grid());
		// Waits until the single cell's collect icon was created from img_collected and checks
		// that the refresh indicator has stopped.
		assertTrue(idleUntil(() -> grid().getRefreshableView().getChildCount() == 1 && shadowOf(((ImageView) grid()
				.getRefreshableView().getChildAt(0).findViewById(R.id.imgCollect)).getDrawable()).getCreatedFromResId() == R.drawable.img_collected, 5000));
		assertFalse(grid().isRefreshing());
	}

	@Test
	public void emptyResultShowsNothingAndNoError() {
		search("礼盒");
		assertShows(102);
		// A second search must replace the earlier result with an empty list, without showing an
		// error toast.
		search("没有这种商品");
		assertShows();
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void collectToggleAsksLoginThenChangesTheCollects() {
		search("礼盒");
		assertShows(102);
		// The adapter can hold the item before layout has created its cell, so this waits for a
		// child view before clicking it.
		idleUntil(() -> grid().getRefreshableView().getChildCount() > 0, 2000);
		View cell = grid().getRefreshableView().getChildAt(0);
		ImageView icon = cell.findViewById(R.id.imgCollect);
		icon.performClick();
		assertTrue(idleUntil(() -> {
			// peek rather than get leaves the intent queued, so each poll sees the same login
			// intent.
			Intent i = shadowOf(home).peekNextStartedActivity();
			return i != null && i.getComponent().getClassName().equals(MiniLoginActivity.class.getName());
		}, 5000));

		Store.Member m = AppTestSupport.loggedInMember("13800000007");
		// Once logged in, the same icon collects 102; the third click removes it again, leaving
		// the member's collects empty.
		icon.performClick();
		assertTrue(idleUntil(() -> CategoryPaths.isCollected(m, 102), 5000));
		idleUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.img_collected, 2000);
		assertEquals(R.drawable.img_collected, shadowOf(icon.getDrawable()).getCreatedFromResId());
		icon.performClick();
		assertTrue(idleUntil(() -> CategoryPaths.collects(m).isEmpty(), 5000));
	}
}
