/*
 * Defines a ViewPager carrying nine-zone lookup code. getH picks a row from the y coordinate using
 * third-height boundaries. touch combines that row with the column to choose a toast message.
 * onTouchEvent only logs on a press and leaves all paging to ViewPager.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.Toast;

public class LifeViewPager extends ViewPager {
	float width, height, zoneX1, zoneX2, zoneY1, zoneY2;
	Context mContext;

	public LifeViewPager(Context context) {
		super(context);
	}

	/**
	 * Strict comparisons mean a point exactly on a boundary, or at 0, gives 0, which matches no
	 * case in touch.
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

	// Shows which of the nine screen zones (1..9, row by row) was touched.
	private void touch(float clientX, float clientY) {
		if (clientX > 0 && clientX < zoneX1) {
			switch (getH(clientY)) {
			case 1:
				Toast.makeText(mContext, "点击了第一块", 1000).show();
				break;

			case 2:
				Toast.makeText(mContext, "点击了第四块", 1000).show();
				break;

			case 3:
				Toast.makeText(mContext, "点击了第七块", 1000).show();
				break;

			default:
				break;
			}
		} else if (clientX > zoneX1 && clientX < zoneX2) {
			switch (getH(clientY)) {
			case 1:
				Toast.makeText(mContext, "点击了第二块", 1000).show();
				break;

			case 2:
				Toast.makeText(mContext, "点击了第五块", 1000).show();
				break;

			case 3:
				Toast.makeText(mContext, "点击了第八块", 1000).show();
				break;

			default:
				break;
			}
		} else if (clientX > zoneX2 && clientX < width) {
			switch (getH(clientY)) {
			case 1:
				Toast.makeText(mContext, "点击了第三块", 1000).show();
				break;

			case 2:
				Toast.makeText(mContext, "点击了第六块", 1000).show();
				break;

			case 3:
				Toast.makeText(mContext, "点击了第九块", 1000).show();
				break;

			default:
				break;
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent arg0) {
		if (arg0.getAction() == MotionEvent.ACTION_DOWN) {
			System.out.println("点击");
		}
		// Returns ViewPager's own handling unchanged, so paging works as in the base class.
		return super.onTouchEvent(arg0);
	}
}
