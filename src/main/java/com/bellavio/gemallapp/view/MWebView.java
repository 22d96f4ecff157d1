/*
 * Web view that, for every touch event it dispatches, first asks its parent to stop intercepting,
 * so enclosing scrolling views leave gestures to the page.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.tencent.smtt.sdk.WebView;

public class MWebView extends WebView {
	private float downX;
	private float downY;
	private float currX;
	private float currY;
	private float moveX;

	public MWebView(Context context) {
		super(context);
	}

	public MWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	private final String TAG = "MWebView";
	
	private boolean debug = true;

	/**
	 * Writes msg to the debug log only while debug is true.
	 */
	public void printLog(String msg) {
		if (debug) {
			Log.d("MWebView", msg);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		getParent().requestDisallowInterceptTouchEvent(true);
		return super.dispatchTouchEvent(event);
	}

}
