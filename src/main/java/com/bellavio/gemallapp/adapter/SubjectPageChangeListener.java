/*
 * Keeps a subject row's indicator dots in step with its ViewPager, and stops the enclosing list
 * from taking over horizontal swipes while the pager scrolls.
 */
package com.bellavio.gemallapp.adapter;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.widget.ImageView;

/**
 * 促销活动页面图片滚动监听器
 * 
 *
 */
class SubjectPageChangeListener implements OnPageChangeListener {
	final SubjectItemAdapter adapter;
	ImageView[] dots;
	ViewPager pager;

	public SubjectPageChangeListener(SubjectItemAdapter adapter,
			ImageView[] dots, ViewPager pager) {
		this.adapter = adapter;
		this.dots = dots;
		this.pager = pager;
	}

	// 页卡切换后
	@Override
	public void onPageSelected(int position) {
		// 设置底部小点选中状态
		adapter.highlightDot(position % dots.length, dots);
	}

	/**
	 * The parent resets this flag when a gesture ends, so it is requested again on every scroll
	 * callback.
	 */
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		// 通知上级列表不要拦截触屏事件
		pager.getParent().requestDisallowInterceptTouchEvent(true);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}
}
