/*
 * Gesture listener for the goods grid that acts only on scrolls: while the owning list's showBar
 * is true, it passes the drag direction to both sort bars. Every callback returns false, so the
 * listener never consumes a gesture.
 */
package com.bellavio.gemallapp.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class MyGestureDetector implements GestureDetector.OnGestureListener {

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

		if (e1 == null || e2 == null || !list.showBar)
			return false;
		// 根据滑动方向切换排序栏
		list.sortBar.selectBarSwitch(e2.getRawY() >= e1.getRawY());
		// e1 is the first down event, so each scroll step compares against where the drag began:
		// rawY 300 to 500 gives true, 500 to 300 gives false, and equal values give true.
		list.sortBaro.selectBarSwitch(e2.getRawY() >= e1.getRawY());
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	final GoodsList list;

	MyGestureDetector(GoodsList list) {
		this.list = list;
	}
}
