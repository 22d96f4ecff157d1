package com.bellavio.gemallapp.detail;

import static com.bellavio.gemallapp.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.bellavio.gemallapp.AppTestSupport;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.BusinessGoodDetailsMainSec;
import com.bellavio.gemallapp.activity.MiniLoginActivity;
import com.bellavio.gemallapp.activity.MyCollection;
import com.bellavio.gemallapp.standin.CategoryPaths;
import com.bellavio.gemallapp.standin.Store;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My collection against the stand-in: grouped by week, cancel, login. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionTest {

	static MyCollection open() {
		MyCollection a = Robolectric.buildActivity(MyCollection.class,
				new Intent(RuntimeEnvironment.getApplication(), MyCollection.class)).setup().get();
		// The adapter is set only once the collects have loaded, so waiting for it waits for the
		// first answer.
		idleUntil(() -> list(a).getExpandableListAdapter() != null, 5000);
		return a;
	}

	static ExpandableListView list(MyCollection a) {
		return ((com.handmark.pulltorefresh.library.PullToRefreshExpandableListView) a.findViewById(R.id.lstView)).getRefreshableView();
	}

	/** What the list shows: each group title, then its goods' names. */
	static List<String> shown(MyCollection a) {
		ExpandableListView list = list(a);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		List<String> shown = new ArrayList<>();
		for (int g = 0; g < adapter.getGroupCount(); g++) {
			// Each group view is read as a TextView; its text is the group title.
			shown.add(((TextView) adapter.getGroupView(g, true, null, list)).getText().toString());
			for (int c = 0; c < adapter.getChildrenCount(g); c++) {
				View row = adapter.getChildView(g, c, false, null, list);
				shown.add(((TextView) row.findViewById(R.id.mycollection_name)).getText().toString());
			}
		}
		return shown;
	}

	/** A collect made by the stand-in call, dated days ago. */
	static void collectedDaysAgo(Store.Member m, int goodsId, int days) {
		// Adds the collect, then rewrites the time of every row with this goods id, including any
		// earlier row for it.
		CategoryPaths.addCollect(m, goodsId);
		for (Map<String, Object> row : CategoryPaths.collects(m)) {
			// The cast unboxes the stored Integer, so == compares int values.
			if ((Integer) row.get("goodsId") == goodsId) {
				// 24L makes the product long: 30 days is 2,592,000,000 ms, which would overflow an
				// int, whose largest value is 2,147,483,647.
				row.put("time", System.currentTimeMillis() - days * 24L * 3600 * 1000);
			}
		}
	}

	@Test
	public void goodsCollectedOnTheDetailAreThisWeeksAndOlderOnesEarlier() {
		Store.Member m = AppTestSupport.loggedInMember("13800000201");
		// Backdated 30 days, goods 121 falls in "更早"; 101, collected now from the detail screen,
		// falls in "本周", and that group is listed first.
		collectedDaysAgo(m, 121, 30);
		BusinessGoodDetailsMainSec detail = DetailTest.open(101);
		detail.findViewById(R.id.collectBtnLayout).performClick();
		assertTrue(idleUntil(() -> CategoryPaths.isCollected(m, 101), 5000));
		MyCollection a = open();
		assertEquals(List.of("本周", "混合坚果 500g", "更早", "西湖龙井 250g"), shown(a));
		// a row opens the goods detail
		list(a).getExpandableListAdapter().getChildView(0, 0, false, null, list(a)).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(BusinessGoodDetailsMainSec.class.getName(), next.getComponent().getClassName());
		assertEquals(101, next.getIntExtra("goodsId", 0));
	}

	@Test
	public void cancelRemovesTheGoodsFromTheListAndTheStandIn() {
		Store.Member m = AppTestSupport.loggedInMember("13800000202");
		collectedDaysAgo(m, 121, 30);
		collectedDaysAgo(m, 211, 0);
		MyCollection a = open();
		assertEquals(List.of("本周", "纯棉T恤", "更早", "西湖龙井 250g"), shown(a));
		// Cancels the first row, 211; its group then disappears because it has no goods left,
		// while 121 stays collected.
		list(a).getExpandableListAdapter().getChildView(0, 0, false, null, list(a))
				.findViewById(R.id.mycollection_cancel_btn).performClick();
		assertTrue(idleUntil(() -> !CategoryPaths.isCollected(m, 211), 5000));
		assertTrue(idleUntil(() -> shown(a).equals(List.of("更早", "西湖龙井 250g")), 5000));
		assertTrue(CategoryPaths.isCollected(m, 121));
	}

	@Test
	public void pullingShowsAGoodsCollectedElsewhere() {
		Store.Member m = AppTestSupport.loggedInMember("13800000203");
		collectedDaysAgo(m, 121, 30);
		MyCollection a = open();
		assertTrue(idleUntil(() -> AppTestSupport.screenTexts(a).contains("西湖龙井 250g"), 5000));
		collectedDaysAgo(m, 311, 0);
		// The collect of 311 was added after the screen loaded, so only the pull's reload can show
		// it.
		AppTestSupport.pullDown((PullToRefreshExpandableListView) a.findViewById(R.id.lstView));
		assertTrue(idleUntil(() -> AppTestSupport.screenTexts(a).contains("不粘炒锅 32cm"), 5000));
	}

	@Test
	public void loggedOutTheScreenLeadsToLogin() {
		MyCollection a = Robolectric.buildActivity(MyCollection.class,
				new Intent(RuntimeEnvironment.getApplication(), MyCollection.class)).setup().get();
		// Logged out, the screen starts MiniLoginActivity but does not finish itself.
		assertTrue(idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null, 5000));
		assertEquals(MiniLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertFalse(a.isFinishing());
	}
}
