package com.bellavio.gemallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.bellavio.gemallapp.bean.UserInfo;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.standin.ShopStandIn;
import com.bellavio.gemallapp.standin.Store;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests share: the stand-in, a logged-in member, waiting for replies, reading the screen. */
public final class AppTestSupport {

	private AppTestSupport() {
	}

	public static ShopStandIn standIn() {
		return ShopStandIn.get();
	}

	public static Store store() {
		return ShopStandIn.get().store;
	}

	/** A new member of the stand-in, logged in to the app as Login leaves it. */
	public static Store.Member loggedInMember(String phone) {
		Store.Member m = store().newMember(phone, "pass1234");
		loginAs(m);
		return m;
	}

	/** Issues a token for the member and saves the user info into UserCache, as Login does. */
	public static void loginAs(Store.Member m) {
		BellavioApplication app = BellavioApplication.getInstance();
		store().issueToken(m);
		String json = ShopStandIn.GSON.toJson(store().userInfo(m));
		UserCache.getInstance(app).saveUserInfo(ShopStandIn.GSON.fromJson(json, UserInfo.class));
		app.setLoggedIn(true);
	}

	/** Idles the main looper until done holds or ms have passed; returns done's last value. */
	public static boolean idleUntil(BooleanSupplier done, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return true;
			}
			if (System.currentTimeMillis() > end) {
				return false;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Scrolls v's refreshable view to its top, then pulls it down 100dp as a finger would: down, move, up. */
	public static void pullDown(PullToRefreshBase<?> v) {
		View inner = v.getRefreshableView();
		if (inner instanceof AbsListView) {
			for (int i = 0; i < 100 && inner.canScrollVertically(-1); i++) {
				((AbsListView) inner).scrollListBy(-inner.getHeight() / 2);
			}
		} else {
			inner.scrollTo(0, 0);
		}
		shadowOf(Looper.getMainLooper()).idle();
		float y = 100 * v.getResources().getDisplayMetrics().density;
		long t = SystemClock.uptimeMillis();
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		for (int i = 0; i < actions.length; i++) {
			MotionEvent e = MotionEvent.obtain(t, t + 50 * i, actions[i], 10, 10 + (i == 0 ? 0 : y), 0);
			v.dispatchTouchEvent(e);
			e.recycle();
		}
	}

	/** A finger's drag up the list, far enough to bring its end into view; it rests before it lifts, then the list settles. */
	public static void dragUp(PullToRefreshBase<?> v) {
		float h = v.getHeight();
		long t = SystemClock.uptimeMillis();
		// down, twenty moves up by 0.4 of the height each, then up where the last move ended, a second later
		for (int i = 0; i <= 21; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i < 21 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
			float y = h * (0.9f - 0.4f * Math.min(i, 20));
			MotionEvent e = MotionEvent.obtain(t, t + 50 * i + (i < 21 ? 0 : 1000), action, 10, y, 0);
			v.dispatchTouchEvent(e);
			e.recycle();
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	/** The text of the TextView with this id in the activity. */
	public static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	/** The text of the TextView with this id under v. */
	public static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Waits for the activity that from starts next, which must be of the class; returns its intent. */
	public static Intent nextStarted(Activity from, Class<?> of) {
		assertTrue(idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 5000));
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(of.getName(), next.getComponent().getClassName());
		return next;
	}

	/** The texts of the activity's shown, non-empty TextViews, in layout order. */
	public static List<String> screenTexts(Activity activity) {
		List<String> texts = new ArrayList<>();
		collect(activity.getWindow().getDecorView(), texts);
		return texts;
	}

	private static void collect(View v, List<String> texts) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView) {
			CharSequence t = ((TextView) v).getText();
			if (t != null && t.toString().trim().length() > 0) {
				texts.add(t.toString().trim());
			}
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				collect(g.getChildAt(i), texts);
			}
		}
	}
}
