/*
 * An ExpandableListView that answers the Pullable checks from its scroll position. Each check can
 * also be switched off with a flag.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 自定义ExpandableListView，只有列表显示到顶部的时候才会下拉
 * 
 */
public class PullableExpandableListView extends ExpandableListView implements Pullable {
	
	/**
	 * Boxed flags: setting either one to null makes the matching check throw on unboxing.
	 */
	private Boolean pullDownFlag=true;
	private Boolean pullUpFlag=true;
	
	public PullableExpandableListView(Context context) {
		super(context);
	}

	public PullableExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullableExpandableListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean canPullDown() {
		// Pull down is allowed when the list is empty, or when position 0 is on screen and its top
		// is not above the list's top. For example, a top of 0 passes but -5 does not.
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
		// Pull up needs the last adapter position on screen with its view's bottom within the
		// measured height. The child index is last minus first visible, because getChildAt counts
		// only on-screen views.
		if (pullUpFlag) {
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
		}else{
			return false;
		}
		return false;
	}

	public void setPullDownFlag(Boolean pullDownFlag) {
		this.pullDownFlag = pullDownFlag;
	}

	public void setPullUpFlag(Boolean pullUpFlag) {
		this.pullUpFlag = pullUpFlag;
	}

}
