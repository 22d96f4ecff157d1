/*
 * Keeps the tab colours and the goods page in step with the pager. A selection recolours the tabs,
 * and when scrolling settles on page 1 the goods list refreshes.
 */
package com.bellavio.gemallapp.fragment;

import android.graphics.Color;
import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final MainTabsFragment fragment;

    TabPageChangeListener(MainTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        // State 0 is ViewPager.SCROLL_STATE_IDLE. The goods list reloads on every settle on page
        // 1, including a drag that returns to it.
        if (arg0 == 0 && fragment.viewPager.getCurrentItem() == 1) {
            fragment.goodsFragment.refresh();
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // A swipe marks the shown page's tab red, as a tap on the tab does.
        fragment.resetTabColors();
        // Only indexes 0 and 1 exist, so other values leave both tabs black.
        if (arg0 == 0) {
            fragment.tabLeft.setTextColor(Color.RED);
        } else if (arg0 == 1) {
            fragment.tabRight.setTextColor(Color.RED);
        }
    }
}
