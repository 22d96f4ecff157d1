/*
 * Implements a ViewPager that can be locked against paging and reports which ninth of the screen a
 * press landed in. setDM must come first: it turns the display size into third-width and
 * third-height boundaries. On each ACTION_DOWN, onTouchEvent maps the point to a zone and passes
 * its number to the callback set by addListener. While locked, both touch methods return false, so
 * no paging happens.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.bellavio.gemallapp.callback.IntCallback;

public class JuyouViewPager extends ViewPager {
	private DisplayMetrics dm;
	private boolean isLocked;

	private Context mContext;
	float width, height, zoneX1, zoneX2, zoneY1, zoneY2;
	IntCallback mLifeViewPagerTouch;

	public JuyouViewPager(Context context) {
		super(context);
		mContext = context;
		isLocked = false;
	}

	public JuyouViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		isLocked = false;
	}

	/**
	 * Row 1 to 3 from y; comparisons are strict, so y exactly on a boundary or at 0 gives 0 and no
	 * zone is reported.
	 */
	private int getH(float y) {
		if (y > 0 && y < zoneY1) {
			return 1;
		} else if (y > zoneY1 && y < zoneY2) {
			return 2;
		} else if (y > zoneY2 && y < height) {
			return 3;
		}
		return 0;
	}

	// Reports which of the nine screen zones (1..9, row by row) was touched.
	private void touch(float clientX, float clientY) {
		if (clientX > 0 && clientX < zoneX1) {
			switch (getH(clientY)) {
			case 1:
				mLifeViewPagerTouch.onResult(1);
				break;
			case 2:
				mLifeViewPagerTouch.onResult(4);
				break;
			case 3:
				mLifeViewPagerTouch.onResult(7);
				break;
			}
		} else if (clientX > zoneX1 && clientX < zoneX2) {
			switch (getH(clientY)) {
			case 1:
				mLifeViewPagerTouch.onResult(2);
				break;
			case 2:
				mLifeViewPagerTouch.onResult(5);
				break;
			case 3:
				mLifeViewPagerTouch.onResult(8);
				break;
			}
		} else if (clientX > zoneX2 && clientX < width) {
			switch (getH(clientY)) {
			case 1:
				mLifeViewPagerTouch.onResult(3);
				break;
			case 2:
				mLifeViewPagerTouch.onResult(6);
				break;
			case 3:
				mLifeViewPagerTouch.onResult(9);
				break;
			}
		}
	}

	public void addListener(IntCallback call) {
		mLifeViewPagerTouch = call;
	}

	public boolean isLocked() {
		return isLocked;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent arg0) {
		if (!isLocked) {
			try {
				return super.onInterceptTouchEvent(arg0);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent arg0) {
		// The zone is reported even while locked, since this runs before the lock check.
		if (arg0.getAction() == MotionEvent.ACTION_DOWN) {
			touch(arg0.getX(), arg0.getY());
			System.out.println("点击");
		}
		if (!isLocked) {
			return super.onTouchEvent(arg0);
		}
		return false;
	}

	public void setDM(DisplayMetrics dm) {
		// Example: 1080 by 1920 pixels gives column edges 360 and 720 and row edges 640 and 1280,
		// so a press at (500, 1500) is column 2, row 3, zone 8. Before this call every boundary is
		// 0 and no zone matches.
		this.dm = dm;
		width = this.dm.widthPixels;
		height = this.dm.heightPixels;
		zoneX1 = width / 3.0f;
		zoneX2 = zoneX1 * 2.0f;
		zoneY1 = height / 3.0f;
		zoneY2 = zoneY1 * 2.0f;
	}

	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}

	public void toggleLock() {
		isLocked = !isLocked;
	}
}
