package com.bellavio.gemallapp.activity;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.bellavio.gemallapp.R;

/**
 * 主界面单选按文字
 * 
 */
class HomeFragmentCheckedListener implements OnCheckedChangeListener {

	final HomeFragment fragment;

	HomeFragmentCheckedListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Tab ids map to pager indexes 0 to 3, the same order onPageSelected uses to check tabs.
		switch (checkedId) {
		case R.id.radio_tab_home:
			fragment.viewPager.setCurrentItem(0);
			break;
		case R.id.radio_tab_category:

			fragment.viewPager.setCurrentItem(1);
			break;
		case R.id.radio_tab_cart:
			fragment.viewPager.setCurrentItem(2);
			// Cart and mine load lazily on first selection; the flag is set before the load so a
			// second check does not load again.
			if (!fragment.cartPage.isLoaded()) {
				fragment.cartPage.setLoaded(true);
				fragment.cartPage.refreshRecommend();
			}
			break;
		case R.id.radio_tab_mine:
			fragment.viewPager.setCurrentItem(3);
			if (!fragment.minePage.isLoaded()) {
				fragment.minePage.setLoaded(true);
				fragment.minePage.loadTopics();
			}
			break;
		default:
			break;
		}
	}

}
