/*
 * Robolectric tests that drive the account screens by typing into their fields and clicking, with
 * AppTestSupport.store() holding the members, tokens and SMS codes the server side uses. Each test
 * takes fresh phone numbers from newPhone so members from other tests never collide. The helpers
 * start activities, follow the next started one, find buttons by their text and wait for the
 * latest toast. Assertions then check both what the screen did (finishing, result extras, toasts)
 * and what reached the store and UserCache.
 */
package com.bellavio.gemallapp.account;

import static com.bellavio.gemallapp.AppTestSupport.idleUntil;
import static com.bellavio.gemallapp.AppTestSupport.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bellavio.gemallapp.AppTestSupport;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.HorizontalLogin;
import com.bellavio.gemallapp.activity.Login;
import com.bellavio.gemallapp.activity.MiniLoginActivity;
import com.bellavio.gemallapp.activity.Regist;
import com.bellavio.gemallapp.activity.Regist_begin;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.crypto.LoginLauncher;
import com.bellavio.gemallapp.standin.Store;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login (full, mini), registration with an SMS code, password recovery by phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegistTest {

	/**
	 * Seeded from the remainder of System.nanoTime() divided by one million, so separate runs
	 * start at different counters; each newPhone increments it atomically.
	 */
	private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

	static String newPhone() {
		// Gives "139" followed by the counter zero-padded to eight digits, so counter 4217 gives
		// 13900004217.
		return String.format("139%08d", PHONES.incrementAndGet());
	}

	static <T extends Activity> T start(Class<T> c, Intent intent) {
		// setup() takes the activity through create, start, resume and visible before the test
		// touches its views.
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	/** The activity that screen started next, built with the intent it was given. */
	static <T extends Activity> T next(Activity screen, Class<T> c) {
		return start(c, AppTestSupport.nextStarted(screen, c));
	}

	/**
	 * Sets the text directly, with no key events; text watchers still see the change.
	 */
	static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	/** Clicks the shown view with this text (the layout's buttons that the code names by no id). */
	static void clickText(View v, String text) {
		// Fails with the text as the message when no view matches or performClick finds no click
		// listener to call.
		View found = find(v, text);
		assertTrue(text, found != null && found.performClick());
	}

	private static View find(View v, String text) {
		// Searches depth-first and returns the first match in child order. The match is on the
		// whole text, and visibility is not checked.
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			return v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i), text);
				if (f != null) {
					return f;
				}
			}
		}
		return null;
	}

	static String toastAfter(Runnable action) {
		// Reset first so a toast from an earlier step cannot end the wait. The newest toast text
		// seen within 5 s is returned.
		ShadowToast.reset();
		action.run();
		assertTrue(idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
		return ShadowToast.getTextOfLatestToast();
	}

	static UserCache cache() {
		// UserCache.getInstance with the test Application, the same cache the screens write to.
		return UserCache.getInstance(RuntimeEnvironment.getApplication());
	}

	/**
	 * Fills Login's account and password and submits. The reply arrives later, so callers wait for
	 * the screen to finish or for a toast.
	 */
	static Login login(String account, String password) {
		Login login = start(Login.class, new Intent());
		type(login, R.id.login_account_input, account);
		type(login, R.id.login_password_input, password);
		login.findViewById(R.id.login_submit).performClick();
		return login;
	}

	@Test
	public void registerWithTheSmsCodeThenLogIn() {
		String phone = newPhone();
		Regist_begin begin = start(Regist_begin.class, new Intent().putExtra("code", 1));
		type(begin, R.id.phone_number, phone);
		// Tapping the button found by its text sends the code request, after which Regist_begin
		// starts Regist.
		clickText(begin.getWindow().getDecorView(), "获取验证码");
		Regist regist = next(begin, Regist.class);
		// Regist shows the phone that Regist_begin passed on in its sent-to line.
		assertEquals("验证码已发送至" + phone, ((TextView) regist.findViewById(R.id.set_psw_text)).getText().toString());

		// the 60 s countdown of the get-code button counts down
		TextView getCode = regist.findViewById(R.id.regist_get_code);
		// Two seconds on the looper clock leave 58 of the 60, shown as "58S", and the button stays
		// disabled while it counts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("58S", getCode.getText().toString());
		assertFalse(getCode.isEnabled());

		// The code is read back from the store, as the user would read the SMS.
		type(regist, R.id.phone_code, store().smsCode(phone));
		type(regist, R.id.set_psw, "secret12");
		type(regist, R.id.confirm_psw, "secret12");
		regist.findViewById(R.id.btReg).performClick();
		// Registering finishes both Regist and Regist_begin and leaves the app logged in with the
		// new member's token, so no separate login is needed.
		assertTrue(idleUntil(regist::isFinishing, 5000));
		assertTrue(begin.isFinishing());
		// The phone is fresh, so the store holds exactly one member for it.
		Store.Member m = store().membersByPhone(phone).get(0);
		assertTrue(BellavioApplication.getInstance().isLoggedIn());
		assertEquals(m.token, cache().getToken(""));

		// Logs in by the member's gwNumber rather than the phone, with the password chosen at
		// registration. Login must finish with "islogin" true and the number and token cached.
		Login login = login(m.gwNumber, "secret12");
		assertTrue(idleUntil(login::isFinishing, 5000));
		assertTrue(shadowOf(login).getResultIntent().getBooleanExtra("islogin", false));
		assertEquals(m.gwNumber, cache().getGaiNumber(""));
		assertEquals(m.token, cache().getToken(""));
	}

	@Test
	public void wrongPasswordShowsTheStandInsMessage() {
		// The member is created with right123, so only the password typed below is wrong.
		Store.Member m = store().newMember(newPhone(), "right123");
		// A one-element array lets the lambda hand the started Login back out for the checks after
		// it.
		Login[] login = new Login[1];
		// The toast text is the message from the failed-login reply. The screen stays open and no
		// token is issued.
		assertEquals("账号或密码错误", toastAfter(() -> login[0] = login(m.gwNumber, "wrong123")));
		assertFalse(login[0].isFinishing());
		assertNull(m.token);
	}

	@Test
	public void wrongSmsCodeIsRefused() {
		String phone = newPhone();
		// A real code is sent first, so the typed one with "x" in front differs from it.
		store().sendCode(phone);
		// Starts Regist directly with the "number" extra that Regist_begin would pass.
		Regist regist = start(Regist.class, new Intent().putExtra("number", phone));
		type(regist, R.id.phone_code, "x" + store().smsCode(phone));
		type(regist, R.id.set_psw, "secret12");
		type(regist, R.id.confirm_psw, "secret12");
		assertEquals("验证码错误", toastAfter(() -> regist.findViewById(R.id.btReg).performClick()));
		assertFalse(regist.isFinishing());
		// A refused code must not create a member for the phone.
		assertTrue(store().membersByPhone(phone).isEmpty());
	}

	/** Empty fields and unequal passwords stop at the screen: no request, no SMS. */
	@Test
	public void emptyOrUnequalInputIsRefusedBeforeAnyRequest() {
		// The SMS code count taken before, used to show that the empty phone sent none.
		int codes = store().smsCodes.size();
		Regist_begin begin = start(Regist_begin.class, new Intent().putExtra("code", 1));
		assertEquals("请填写正确手机号", toastAfter(() -> clickText(begin.getWindow().getDecorView(), "获取验证码")));
		assertNull(shadowOf(begin).getNextStartedActivity());
		assertEquals(codes, store().smsCodes.size());

		// An empty account stops Login before any request is sent.
		assertEquals("请填写完整登录信息", toastAfter(() -> login("", "abc")));

		String phone = newPhone();
		Regist regist = start(Regist.class, new Intent().putExtra("number", phone));
		// No code was sent for this phone, so the refusal below comes from the passwords differing
		// in their last character.
		type(regist, R.id.phone_code, "123456");
		type(regist, R.id.set_psw, "secret12");
		type(regist, R.id.confirm_psw, "secret13");
		assertEquals("请再次确认密码", toastAfter(() -> regist.findViewById(R.id.btReg).performClick()));
		assertTrue(store().membersByPhone(phone).isEmpty());
	}

	@Test
	public void severalGwNumbersChooseOneThenLoggedIn() {
		String phone = newPhone();
		// Two members share a phone and password, so a login by phone matches both and the mini
		// login must ask which gwNumber to use.
		store().newMember(phone, "same1234");
		Store.Member second = store().newMember(phone, "same1234");
		Activity host = start(Activity.class, new Intent());
		// launchLogin with no cancel receiver starts MiniLoginActivity from the host, found next
		// as its started activity.
		LoginLauncher.launchLogin(host, null);
		MiniLoginActivity mini = next(host, MiniLoginActivity.class);
		type(mini, R.id.userName_et, phone);
		type(mini, R.id.password_et, "same1234");
		mini.findViewById(R.id.txt_submit).performClick();
		// The choice appears as the latest PopupWindow, and its list has one row per matching
		// member.
		assertTrue(idleUntil(() -> popup() != null && popup().isShowing(), 5000));
		ListView list = popup().getContentView().findViewById(R.id.listView);
		assertEquals(2, list.getAdapter().getCount());
		// Picks row 1, the second member, whose gwNumber and token must then be cached.
		list.performItemClick(null, 1, 1);
		assertTrue(idleUntil(mini::isFinishing, 5000));
		assertEquals(second.gwNumber, cache().getGaiNumber(""));
		assertEquals(second.token, cache().getToken(""));
	}

	/** The right-hand login returns "islogin", then reads the member's cart count. */
	@Test
	public void horizontalLoginThenTheCartCount() {
		Store.Member m = store().newMember(newPhone(), "side1234");
		// One cart line of quantity 3. The count checked below is 1, so the cart count counts
		// lines, not units.
		store().rows(store().carts, m).add(new HashMap<>(Map.of("goods_id", 1, "spec_id", 1, "quantity", 3)));
		HorizontalLogin side = start(HorizontalLogin.class, new Intent());
		// This screen logs in by phone rather than gwNumber.
		type(side, R.id.ac, m.phone);
		type(side, R.id.pw, "side1234");
		side.findViewById(R.id.button_login).performClick();
		assertTrue(idleUntil(side::isFinishing, 5000));
		assertTrue(shadowOf(side).getResultIntent().getBooleanExtra("islogin", false));
		assertEquals(m.token, cache().getToken(""));
		assertTrue(idleUntil(() -> BellavioApplication.getInstance().getCartCount() == 1, 5000)); // one line
	}

	static PopupWindow popup() {
		// Robolectric's most recently shown popup window for the application, or null before any
		// is shown.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}
}
