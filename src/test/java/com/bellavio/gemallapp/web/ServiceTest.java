/*
 * Calls ServiceUserManager requests directly and records, through the Heard subclass of
 * FinishIfCancelLogin, which callbacks a reply reaches. A normal reply brings JsonResult data,
 * while a 1001 reply goes to abnormalResult. The tests expect that 1001 path to toast the reply's
 * description and start MiniLoginActivity, and cancelling that login finishes the screen the
 * listener was built with. await polls the flag that after() sets.
 */
package com.bellavio.gemallapp.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bellavio.gemallapp.AppTestSupport;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.MiniLoginActivity;
import com.bellavio.gemallapp.bean.ProvinceBean;
import com.bellavio.gemallapp.web.resultlistener.FinishIfCancelLogin;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The web layer: form post to the stand-in, reply judged onto the listener, login on 1001. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

	/** Records what the listener hears. */
	static class Heard extends FinishIfCancelLogin {
		/**
		 * Each field stays null or false until its callback runs, so a null shows that path was
		 * not taken.
		 */
		JsonResult normal;
		Result abnormal;
		boolean after;

		Heard(Context context) {
			super(context);
		}

		@Override
		public void normalResult(JsonResult result) {
			normal = result;
		}

		@Override
		public void abnormalResult(Result result) {
			abnormal = result;
			// super runs too, so the base handling that the login test checks, the toast and the
			// login screen, still happens.
			super.abnormalResult(result);
		}

		@Override
		public void after(Result result) {
			// super goes first, so the flag is set only after the listener's own after() work is
			// done.
			super.after(result);
			after = true;
		}
	}

	private static void await(Heard heard) {
		// Fails with "no reply" if after() is not heard within 10 s.
		assertTrue("no reply", AppTestSupport.idleUntil(() -> heard.after, 10000));
	}

	@Test
	public void normalReplyReachesNormalResultWithData() throws Exception {
		Heard heard = new Heard(RuntimeEnvironment.getApplication());
		// the first request of the address picker: the provinces
		new ServiceUserManager().getAddress(new PO.GetAddressPO("1", "1"), heard);
		await(heard);

		assertNull(heard.abnormal);
		// The TypeToken keeps the generic list type, so the data is read as ProvinceBean items.
		List<ProvinceBean> provinces = heard.normal.getData(new TypeToken<ArrayList<ProvinceBean>>() {
		}.getType());
		List<String> names = new ArrayList<>();
		for (ProvinceBean p : provinces) {
			names.add(p.GET_name());
		}
		// The names themselves are the failure message, showing what came back.
		assertTrue(names.toString(), names.contains("广东省"));
	}

	@Test
	public void notLoggedInOpensLoginAndCancellingItClosesTheScreen() throws Exception {
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		Heard heard = new Heard(screen);
		new ServiceUserManager().personalCenter(new PO.personalCenterPO("nobody", "no-token"), heard);
		await(heard);

		assertNull(heard.normal);
		// An unknown user and token get code 1001.
		assertEquals("1001", heard.abnormal.getResultCode());
		assertEquals(heard.abnormal.getResultDesc(), ShadowToast.getTextOfLatestToast());
		Intent login = shadowOf(screen).getNextStartedActivity();
		assertEquals(MiniLoginActivity.class.getName(), login.getComponent().getClassName());

		// the login screen's @OnClick2 cancel button
		MiniLoginActivity miniLogin = Robolectric.buildActivity(MiniLoginActivity.class, login).setup().get();
		// The screen must still be open until the login is cancelled.
		assertFalse(screen.isFinishing());
		miniLogin.findViewById(R.id.txt_cancel).performClick();
		assertTrue(miniLogin.isFinishing());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void loginFormWithEmptyFieldsIsNotSent() {
		MiniLoginActivity miniLogin = Robolectric.buildActivity(MiniLoginActivity.class).setup().get();
		// reads the @InjectView fields
		miniLogin.findViewById(R.id.txt_submit).performClick();
		// With empty fields the form only toasts, and the login screen stays open.
		assertEquals("账号和密码不能为空", ShadowToast.getTextOfLatestToast());
		assertFalse(miniLogin.isFinishing());
	}
}
