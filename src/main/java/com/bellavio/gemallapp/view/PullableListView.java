/*
 * A ListView that tells a pull container whether it rests at its top or bottom. Each answer can be
 * switched off with a flag.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 自定义ListView，只有列表显示到顶部的时候才会下拉
 * 
 */
public class PullableListView extends ListView implements Pullable {
	
	private Boolean pullDownFlag=true;
	private Boolean pullUpFlag=true;

	public PullableListView(Context context) {
		super(context);
	}

	public PullableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PullableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean canPullDown() {
		// With items present, pull down needs position 0 on screen and its top at or below the
		// list's top edge. An empty list always allows it.
		if (pullDownFlag) {
			if (getCount() == 0) {
				// 没有item的时候也可以下拉刷新
				return true;
			} else if (getFirstVisiblePosition() == 0
					&& getChildAt(0).getTop() >= 0) {
				// 滑到ListView的顶部了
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
			// Pull up needs the last adapter position on screen with its view inside the measured
			// height. The child index is last minus first visible; for example, positions 10 to 17
			// give child 7.
			if (getCount() == 0) {
				// 没有item的时候也可以上拉加载
				return true;
			} else if (getLastVisiblePosition() == (getCount() - 1)) {
				// 滑到底部了
				if (getChildAt(getLastVisiblePosition() - getFirstVisiblePosition()) != null
						&& getChildAt(
								getLastVisiblePosition()
										- getFirstVisiblePosition())
								.getBottom() <= getMeasuredHeight())
					return true;
			}
		} else {
			return false;
		}
		return false;
	}

	/**
	 * Turning a flag off makes the matching check return false whatever the scroll position.
	 */
	public void setPullDownFlag(Boolean pullDownFlag) {
		this.pullDownFlag = pullDownFlag;
	}

	public void setPullUpFlag(Boolean pullUpFlag) {
		this.pullUpFlag = pullUpFlag;
	}

}
