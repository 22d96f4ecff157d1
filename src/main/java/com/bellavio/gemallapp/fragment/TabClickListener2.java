/*
 * Switches the owner's pager between its two pages when a tab label is tapped, resizing the tab
 * container and greying the inactive label. The first tab restores the container height remembered
 * in firstTabHeight, and the second stretches it to pagerHeight.
 */
package com.bellavio.gemallapp.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.bellavio.gemallapp.R;

class TabClickListener2 implements View.OnClickListener {
	
	final TabPagerFragment owner;
	TabClickListener2 (TabPagerFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) owner.tabContainer.getLayoutParams();
		// initPager reads the height before layout, when it is still 0, so the real height is
		// taken here on the first tap, before either branch changes it.
		if (0 == owner.firstTabHeight) {
			owner.firstTabHeight = owner.tabContainer.getHeight();
		}
		if (R.id.tab_first == v.getId()) {
			owner.viewPager.setCurrentItem(0);
			params.height = owner.firstTabHeight;
			owner.tabContainer.setLayoutParams(params);
			owner.tabFirst.setTextColor(Color.BLACK);
			owner.tabSecond.setTextColor(Color.GRAY);
		} else if (R.id.tab_second == v.getId()) {
			params.height = owner.pagerHeight;
			owner.tabContainer.setLayoutParams(params);
			owner.viewPager.setCurrentItem(1);
			owner.tabFirst.setTextColor(Color.GRAY);
			owner.tabSecond.setTextColor(Color.BLACK);
		}
	}

}
