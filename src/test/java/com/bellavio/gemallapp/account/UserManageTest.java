/*
 * Checks the personal centre, UserManage, against members and rows placed in the Store before the
 * screen starts. Each test polls the main looper until a view that depends on the server reply
 * changes. It then reads texts, visibility and the activity Robolectric records as started.
 * clickTile pairs a click with taking the next started intent, which shows each tile's target and
 * extras. The expired-login test drops the member's token first, so the screen must fall back to
 * its logged-out state.
 */
package com.bellavio.gemallapp.account;

import static com.bellavio.gemallapp.AppTestSupport.idleUntil;
import static com.bellavio.gemallapp.AppTestSupport.store;
import static com.bellavio.gemallapp.AppTestSupport.text;
import static com.bellavio.gemallapp.account.LoginRegistTest.cache;
import static com.bellavio.gemallapp.account.LoginRegistTest.newPhone;
import static com.bellavio.gemallapp.account.LoginRegistTest.start;
import static com.bellavio.gemallapp.account.LoginRegistTest.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bellavio.gemallapp.AppTestSupport;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.AccountSafe;
import com.bellavio.gemallapp.activity.Login;
import com.bellavio.gemallapp.activity.MyOrderList;
import com.bellavio.gemallapp.activity.ShoppingCartMain;
import com.bellavio.gemallapp.activity.UserManage;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.standin.Store;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The personal centre: profile, badges, tiles, logout, an expired login. */
@RunWith(RobolectricTestRunner.class)
public class UserManageTest {

	/**
	 * getNextStartedActivity removes the intent it returns, so each call sees only what this click
	 * started, or null when nothing was started.
	 */
	static Intent clickTile(UserManage screen, int id) {
		screen.findViewById(id).performClick();
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void personalCentreShowsTheMemberAndItsCounts() {
		Store.Member m = AppTestSupport.loggedInMember(newPhone());
		// HashMap copies keep the rows mutable, whereas Map.of alone gives an unmodifiable map.
		Map<String, Object> line = new HashMap<>(Map.of("goods_id", 1, "spec_id", 1, "quantity", 2));
		store().rows(store().carts, m).add(line);
		// Adds one order each with status 1, 3 and 4. The screen then shows 1 waiting for payment,
		// 1 waiting for receipt and 3 in the comment count.
		for (String status : new String[] { "1", "3", "4" }) {
			store().rows(store().orders, m).add(new HashMap<>(Map.of("id", String.valueOf(store().nextId()), "order_status", status)));
		}
		UserManage screen = start(UserManage.class, new Intent());
		// The pay badge becomes visible only once the counts arrive, so waiting on it makes the
		// text checks below read loaded values.
		assertTrue(idleUntil(() -> screen.findViewById(R.id.wait_for_pay_num_txt).getVisibility() == View.VISIBLE, 5000));
		assertEquals(m.phone, text(screen, R.id.username_txt));
		assertEquals("盖象编号：" + m.gwNumber, text(screen, R.id.gainumber_txt));
		assertEquals("1", text(screen, R.id.shopcart_badge_txt)); // one line, of 2
		assertEquals("1", text(screen, R.id.wait_for_pay_num_txt));
		assertEquals("1", text(screen, R.id.wait_for_receive_num_txt));
		assertEquals("3", text(screen, R.id.wait_for_comment_num_txt));
		assertEquals(1, BellavioApplication.getInstance().getCartCount());

		Intent unpaid = clickTile(screen, R.id.daifukuan_layout);
		assertEquals(MyOrderList.class.getName(), unpaid.getComponent().getClassName());
		assertEquals("1", unpaid.getStringExtra("type"));
		Intent cart = clickTile(screen, R.id.shopcart_layout);
		assertEquals(ShoppingCartMain.class.getName(), cart.getComponent().getClassName());
		assertEquals("1", cart.getStringExtra("pageType"));
		assertEquals(AccountSafe.class.getName(), clickTile(screen, R.id.safe_layout).getComponent().getClassName());
	}

	@Test
	public void logoutClearsTheToken() {
		Store.Member m = AppTestSupport.loggedInMember(newPhone());
		String token = m.token;
		// The cart line makes the cart badge appear, which marks the screen as loaded before
		// logout is clicked.
		store().rows(store().carts, m).add(new HashMap<>(Map.of("goods_id", 1, "spec_id", 1, "quantity", 1)));
		UserManage screen = start(UserManage.class, new Intent());
		assertTrue(idleUntil(() -> screen.findViewById(R.id.shopcart_badge_txt).getVisibility() == View.VISIBLE, 5000));
		screen.findViewById(R.id.logout_btn).performClick();
		// Logout is checked on both sides. The app state and the cached token are cleared, the
		// member's token in the Store is nulled, and its entry in the token map is removed.
		assertTrue(idleUntil(() -> !BellavioApplication.getInstance().isLoggedIn(), 5000));
		assertEquals("", cache().getToken(""));
		assertNull(m.token);
		assertFalse(store().tokens.containsKey(token));
		// The logged-in panel hides and the logged-out panel shows.
		assertEquals(View.GONE, screen.findViewById(R.id.login_window).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.logout_window).getVisibility());
	}

	/** A token the backend no longer knows: logged out, the login screen opens; then tiles ask to log in. */
	@Test
	public void expiredLoginOpensLoginAndTilesAskForIt() {
		Store.Member m = AppTestSupport.loggedInMember(newPhone());
		// The member stays logged in on the device while the Store forgets its token, so the
		// screen's first request is refused.
		store().dropToken(m);
		UserManage screen = start(UserManage.class, new Intent());
		// peek waits without taking the intent, so the next line can still take it and check that
		// it is Login.
		assertTrue(idleUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null, 5000));
		assertEquals(Login.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertFalse(BellavioApplication.getInstance().isLoggedIn());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.logout_window).getVisibility());

		// Once logged out, a tile shows a toast and starts nothing.
		assertEquals("请先登录", toastAfter(() -> screen.findViewById(R.id.daifukuan_layout).performClick()));
		assertNull(shadowOf(screen).getNextStartedActivity());
	}
}
