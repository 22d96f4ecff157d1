/*
 * Adds the Pullable checks to a HeaderGridView, using the same top and bottom tests and switch-off
 * flags as the list versions. Touch handling records the DOWN point and, while scrollFlag is set,
 * turns both pull directions back on at each move. So a caller that switched them off gets them
 * back once scrolling is marked.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PullableGridView extends HeaderGridView implements Pullable {
	private Boolean pullDownFlag=true;
	private Boolean pullUpFlag=true;
	private PullableGridView mGridView;
	private int downY, downX;
	private boolean scrollFlag = false;

	public PullableGridView(Context context) {
		super(context);
	}

	public PullableGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PullableGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean canPullDown() {
		if (pullDownFlag) {
			// getChildAt(0) is the first on-screen cell, so the top test applies only while
			// position 0 is in view.
			if (getCount() == 0) {
				// 没有item的时候也可以下拉刷新
				return true;
			} else if (getFirstVisiblePosition() == 0
					&& getChildAt(0).getTop() >= 0) {
				// 滑到顶部了
				return true;
			} else
				return false;
		} else {
			return false;
		}
	}

	@Override
	public boolean canPullUp() {
		if (pullUpFlag) {
			// With the last position on screen, the cell at index last minus first visible must
			// end within the measured height.
			if (getCount() == 0) {
				// 没有item的时候也可以上拉加载
				return true;
			} else if (getLastVisiblePosition() == (getCount() - 1)) {
				// 滑到底部了
				if (getChildAt(getLastVisiblePosition() - getFirstVisiblePosition()) != null
						&& getChildAt(getLastVisiblePosition() - getFirstVisiblePosition()).getBottom() <= getMeasuredHeight())
					return true;
			}
		} else {
			return false;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = (int) ev.getX();
			downY = (int) ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// The flags are only restored here, never cleared; clearing is left to the setters.
			if(scrollFlag){
				this.setPullDownFlag(true);
				this.setPullUpFlag(true);
			}
			break;
		default:
			break;
		}

		return super.onTouchEvent(ev);
	}

	public void setGridView(View view) {
		mGridView = (PullableGridView) view;
	}

	public void setPullDownFlag(Boolean pullDownFlag) {
		this.pullDownFlag = pullDownFlag;
	}

	public void setPullUpFlag(Boolean pullUpFlag) {
		this.pullUpFlag = pullUpFlag;
	}

	/**
	 * While true, every MOVE reaching onTouchEvent turns both pull directions back on.
	 */
	public void setScrollFlag(boolean scrollFlag) {
		this.scrollFlag = scrollFlag;
	}
	
	
}
