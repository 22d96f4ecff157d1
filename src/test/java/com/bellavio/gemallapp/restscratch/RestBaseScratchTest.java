package com.bellavio.gemallapp.restscratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.BaseActivity;
import com.bellavio.gemallapp.activity.BaseFragmentActivity;
import com.bellavio.gemallapp.activity.MyBaseActivity;
import com.bellavio.gemallapp.service.FloatingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RestBaseScratchTest {
	public static class A extends BaseActivity {
		boolean hooked;
		@Override protected void setFloatingListener() { hooked = true; }
	}
	public static class F extends BaseFragmentActivity {}
	public static class M extends MyBaseActivity {}

	static View mView(Class<?> k, Object o) {
		try {
			java.lang.reflect.Field fl = k.getDeclaredField("mView");
			fl.setAccessible(true);
			return (View) fl.get(o);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Test public void bases() {
		Application app = RuntimeEnvironment.getApplication();
		FloatingService svc = Robolectric.buildService(FloatingService.class).create().get();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FloatingService.class), svc.onBind(null));
		ActivityController<A> c = Robolectric.buildActivity(A.class).setup();
		c.get().onWindowFocusChanged(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(c.get().hooked);
		View ov = mView(BaseActivity.class, c.get());
		assertTrue(ov.isAttachedToWindow());
		ov.findViewById(R.id.global_center_iv).performClick();
		assertEquals("com.bellavio.gemallapp.activity.HomeFragment", shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
		assertEquals("com.bellavio.gemallapp.activity.UserManage", shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
		ov.findViewById(R.id.global_shop_cart_iv).performClick();
		shadowOf(c.get()).getNextStartedActivity();
		assertEquals("1", shadowOf(c.get()).getNextStartedActivity().getStringExtra("pageType"));
		c.pause().stop();
		shadowOf(Looper.getMainLooper()).idle();
		c.start().resume();
		c.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();

		ActivityController<F> f = Robolectric.buildActivity(F.class).setup();
		View fv = mView(BaseFragmentActivity.class, f.get());
		assertTrue(fv.isAttachedToWindow());
		fv.findViewById(R.id.global_home_iv).performClick();
		assertEquals("com.bellavio.gemallapp.activity.HomeFragment", shadowOf(f.get()).getNextStartedActivity().getComponent().getClassName());
		f.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(fv.isAttachedToWindow());
		ActivityController<M> m = Robolectric.buildActivity(M.class).setup();
		m.get().onWindowFocusChanged(true);
		shadowOf(Looper.getMainLooper()).idle();
		m.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
