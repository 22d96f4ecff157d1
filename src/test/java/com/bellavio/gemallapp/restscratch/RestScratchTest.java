package com.bellavio.gemallapp.restscratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.PhotoUpImageItem;
import com.bellavio.gemallapp.view.SelectImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RestScratchTest {
	public static class Overlay extends Activity {
		View v;
		@Override protected void onStart() {
			super.onStart();
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			v = LayoutInflater.from(this).inflate(R.layout.global_window_main, null);
			WindowManager.LayoutParams lp = new WindowManager.LayoutParams(-2, -2, WindowManager.LayoutParams.TYPE_PHONE, 8, PixelFormat.TRANSLUCENT);
			lp.type = WindowManager.LayoutParams.TYPE_APPLICATION;
			wm.addView(v, lp);
			v.findViewById(R.id.global_home_iv).setLayoutParams(new android.widget.RelativeLayout.LayoutParams(72, 72));
		}
		@Override protected void onStop() {
			super.onStop();
			((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(v);
		}
	}

	@Test public void overlay() {
		org.robolectric.android.controller.ActivityController<Overlay> c = Robolectric.buildActivity(Overlay.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(c.get().v.isAttachedToWindow());
		c.pause().stop();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(c.get().v.isAttachedToWindow());
		c.start().resume();
		c.pause().stop().destroy();
	}

	@Test public void selectImage() {
		org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		SelectImageView s = new SelectImageView(a);
		a.setContentView(s);
		final List<Integer> whats = new ArrayList<>();
		s.setHandler(new Handler(Looper.getMainLooper()) { public void handleMessage(Message m) { whats.add(m.what); } });
		List<PhotoUpImageItem> l = new ArrayList<>();
		PhotoUpImageItem it = new com.google.gson.Gson().fromJson("{\"imageName\":\"add_pic_icon\"}", PhotoUpImageItem.class);
		l.add(it);
		s.setmDatas(l);
		shadowOf(Looper.getMainLooper()).idle();
		GridView g = (GridView) s.getChildAt(0);
		System.out.println("GRID " + g.getAdapter().getCount() + " " + g.getWidth() + "x" + g.getHeight() + " " + s.getWidth() + " cw=" + g.getColumnWidth());
		assertEquals(1, g.getChildCount());
		((ViewGroup) g.getChildAt(0)).getChildAt(0).performClick();
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		assertNotNull(d);
		assertEquals(2, d.getListView().getCount());
		shadowOf(d.getListView()).performItemClick(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[2]", whats.toString());
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, i.getAction());
	}
}
