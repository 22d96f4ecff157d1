/*
 * ViewPager that never intercepts touches, so its children get each gesture first and the pager
 * cannot take a drag away from them.
 */
package com.rockerhieu.emojicon;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPager extends ViewPager{
	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// 直接返回false, 不拦截滑动事件
		return false;
	}
}
