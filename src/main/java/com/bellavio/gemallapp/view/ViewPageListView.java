/*
 * Runs as a ListView whose touch interception the disaptch flag can override.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class ViewPageListView extends ListView {

	private boolean disaptch = true;

	public ViewPageListView(Context context) {
		super(context);
	}

	public ViewPageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ViewPageListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private int mLastModifyX = 0, mLastModifyY = 0;
	int mNewModifyX = 0, mNewModifyY = 0;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// When disaptch is false, every touch is intercepted and no child row receives it.
		// Otherwise ListView decides.
		return disaptch == false ? true : super.onInterceptTouchEvent(ev);
	}
}
