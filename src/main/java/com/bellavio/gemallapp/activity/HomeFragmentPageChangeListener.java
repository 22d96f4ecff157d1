/*
 * Keeps the home ViewPager and its tab radio buttons in step, and refreshes a page once a swipe
 * settles. onPageSelected records the new index and checks the matching tab. When scrolling goes
 * idle, that index picks the page to refresh: 1 reloads search content and 2 refreshes cart goods.
 * Any page other than 1 also tells the search page that it is hidden.
 */
package com.bellavio.gemallapp.activity;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;

public class HomeFragmentPageChangeListener implements OnPageChangeListener {

	/**
	 * Last index passed to onPageSelected, read when scrolling goes idle; it is 0 before any
	 * selection.
	 */
	private int position;

	final HomeFragment fragment;

	public HomeFragmentPageChangeListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == ViewPager.SCROLL_STATE_DRAGGING) {// 手指正在拖动页面
		} else if (state == ViewPager.SCROLL_STATE_SETTLING) {// 手指离开,正在做滚动动画
		} else if (state == ViewPager.SCROLL_STATE_IDLE) {

			// Acting only at SCROLL_STATE_IDLE means the refresh runs once per settled page, not
			// while dragging or during the settle animation.
			switch (position) {
			case 1:
				fragment.searchPage.refreshContent();
				break;
			case 2:
				fragment.cartPage.refreshGoodsIfShown();
				break;
			default:
				break;
			}

			if (position != 1) {
				fragment.searchPage.onHide();
			}
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		this.position = position;

		if (position == 0) {
			fragment.tabHome.setChecked(true);
		} else if (position == 1) {
			fragment.tabCategory.setChecked(true);
		} else if (position == 2) {
			fragment.tabCart.setChecked(true);

		} else if (position == 3) {
			fragment.tabMine.setChecked(true);
		}
	}

}
