/*
 * Drives the password screens under Robolectric. A logged-in member opens AccountSafe and taps a
 * row to reach ReSetPassword. The test waits for the Store to hold an SMS code, submits the code
 * and passwords, then checks the member record, the cache and the app's login state. The recovery
 * test starts from Login instead, goes through Regist_begin with a phone shared by two members,
 * and picks one member from a popup list. Helpers from LoginRegistTest and AppTestSupport start
 * activities, type text, capture toasts and poll the main looper.
 */
package com.bellavio.gemallapp.account;

import static com.bellavio.gemallapp.AppTestSupport.idleUntil;
import static com.bellavio.gemallapp.AppTestSupport.store;
import static com.bellavio.gemallapp.account.LoginRegistTest.cache;
import static com.bellavio.gemallapp.account.LoginRegistTest.newPhone;
import static com.bellavio.gemallapp.account.LoginRegistTest.next;
import static com.bellavio.gemallapp.account.LoginRegistTest.popup;
import static com.bellavio.gemallapp.account.LoginRegistTest.start;
import static com.bellavio.gemallapp.account.LoginRegistTest.toastAfter;
import static com.bellavio.gemallapp.account.LoginRegistTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.bellavio.gemallapp.AppTestSupport;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.AccountSafe;
import com.bellavio.gemallapp.activity.Login;
import com.bellavio.gemallapp.activity.ReSetPassword;
import com.bellavio.gemallapp.activity.Regist_begin;
import com.bellavio.gemallapp.cache.AppConfig;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.standin.Store;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account safety: reset the login or pay password with an SMS code; recover the password by phone. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

	/** AccountSafe's row opens ReSetPassword, which sends a code to the member's phone at once. */
	static ReSetPassword openReset(Store.Member m, int row) {
		AccountSafe safe = start(AccountSafe.class, new Intent());
		safe.findViewById(row).performClick();
		ReSetPassword reset = next(safe, ReSetPassword.class);
		// Fails the test unless a code for the member's phone appears in the Store within five
		// seconds, so callers can read store().smsCode straight after this returns.
		assertTrue(idleUntil(() -> store().smsCode(m.phone) != null, 5000));
		return reset;
	}

	/**
	 * Fills the inputs in the screen's order: code, new password, then its confirmation. It taps
	 * submit last, because the checks run on the click and any toast follows it.
	 */
	static void submit(ReSetPassword reset, String code, String password, String confirm) {
		type(reset, R.id.input1, code);
		type(reset, R.id.input2, password);
		type(reset, R.id.input3, confirm);
		reset.findViewById(R.id.btnSubmit).performClick();
	}

	@Test
	public void resetLoginPasswordThenLoggedInWithTheNewOne() {
		Store.Member m = AppTestSupport.loggedInMember(newPhone());
		String oldToken = m.token;
		// R.id.paydcode leads to the login-password reset, as the title check shows. R.id.QRcode,
		// used in the other tests, leads to the pay-password reset.
		ReSetPassword reset = openReset(m, R.id.paydcode);
		assertEquals("重置登录密码", ((TextView) reset.findViewById(R.id.title_text_id)).getText().toString());
		TextView getCode = reset.findViewById(R.id.get_code);
		// The get-code label is disabled once sending starts. Advancing the main looper three
		// seconds then shows the countdown text 57S.
		assertTrue(idleUntil(() -> !getCode.isEnabled(), 5000));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals("57S", getCode.getText().toString());

		submit(reset, store().smsCode(m.phone), "newpass9", "newpass9");
		assertTrue(idleUntil(reset::isFinishing, 5000));
		assertEquals("newpass9", m.password);
		// the screen logged in again with the new password: a fresh token in the cache
		assertFalse(oldToken.equals(m.token));
		// getToken falls back to the empty string, so this holds only if the new token was written
		// to the cache.
		assertEquals(m.token, cache().getToken(""));
		assertTrue(BellavioApplication.getInstance().isLoggedIn());
	}

	@Test
	public void setPayPassword() {
		Store.Member m = AppTestSupport.loggedInMember(newPhone());
		ReSetPassword reset = openReset(m, R.id.QRcode);
		submit(reset, store().smsCode(m.phone), "135790", "135790");
		assertTrue(idleUntil(reset::isFinishing, 5000));
		// The pay-password reset reports success through its result code rather than through a new
		// login.
		assertEquals(AppConfig.RESETPAY_INTENT_SUCC, shadowOf(reset).getResultCode());
		assertEquals("135790", m.payPassword);
	}

	/** The screen's checks, then the stand-in's: each refusal leaves the passwords as they were. */
	@Test
	public void passwordRulesAndWrongCode() {
		Store.Member m = AppTestSupport.loggedInMember(newPhone());
		ReSetPassword reset = openReset(m, R.id.QRcode);
		String code = store().smsCode(m.phone);
		// The three refusals reuse one code, which works because none of them ends the screen.
		// First, four digits fail the six-digit rule; next, the confirmation differs; last, the
		// code is wrong.
		assertEquals("请设置6位支付密码", toastAfter(() -> submit(reset, code, "1357", "1357")));
		assertEquals("密码不一致，请重新输入", toastAfter(() -> submit(reset, code, "135790", "135791")));
		// Picks a code sure to differ from the sent one: 000000, or 111111 when the sent code is
		// itself 000000.
		assertEquals("验证码错误", toastAfter(() -> submit(reset, "000000".equals(code) ? "111111" : "000000", "135790", "135790")));
		assertFalse(reset.isFinishing());
		// After all three refusals the pay password is still empty and the screen is still open.
		assertEquals("", m.payPassword);

		// Opening the login row sends a new code, so the code is read again. A three-letter
		// password is below the 6 to 20 range, and pass1234, the password the member had going in,
		// stays.
		ReSetPassword login = openReset(m, R.id.paydcode);
		assertEquals("请设置6-20位密码", toastAfter(() -> submit(login, store().smsCode(m.phone), "abc", "abc")));
		assertEquals("pass1234", m.password);
	}

	/** Forgotten password from the login screen: phone, code, new password; two GW numbers → choose one. */
	@Test
	public void recoverByPhoneWithSeveralGwNumbersChooseOne() {
		String phone = newPhone();
		// Two members share one phone, so recovery cannot tell them apart and must ask which GW
		// number to reset.
		Store.Member first = store().newMember(phone, "old12345");
		Store.Member second = store().newMember(phone, "old12345");
		Login login = start(Login.class, new Intent());
		login.findViewById(R.id.login_register).performClick();
		Regist_begin begin = next(login, Regist_begin.class);
		type(begin, R.id.phone_number, phone);
		// Tapping the get-code text moves on to ReSetPassword and finishes Login.
		LoginRegistTest.clickText(begin.getWindow().getDecorView(), "获取验证码");
		ReSetPassword reset = next(begin, ReSetPassword.class);
		assertTrue(login.isFinishing());

		submit(reset, store().smsCode(phone), "new12345", "new12345");
		assertTrue(idleUntil(() -> popup() != null && popup().isShowing(), 5000));
		ListView list = popup().getContentView().findViewById(R.id.cartListView);
		// The list has one row per member on the phone. Clicking position 1 picks the second
		// member created.
		assertEquals(2, list.getAdapter().getCount());
		list.performItemClick(null, 1, 1);
		assertTrue(idleUntil(reset::isFinishing, 5000));
		// Only the chosen member changes, and it ends up logged in: it has a token and its GW
		// number is cached.
		assertEquals("new12345", second.password);
		assertEquals("old12345", first.password);
		assertNotNull(second.token);
		assertEquals(second.gwNumber, cache().getGaiNumber(""));
	}
}
