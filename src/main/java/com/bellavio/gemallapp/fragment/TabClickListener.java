/*
 * Switches the tab pager on a tap. It resets both tab colours, then marks the tapped tab red and
 * shows its page: 0 for left, 1 for right.
 */
package com.bellavio.gemallapp.fragment;

import android.graphics.Color;
import android.view.View;

import com.bellavio.gemallapp.R;

class TabClickListener implements View.OnClickListener {

    final MainTabsFragment fragment;

    TabClickListener(MainTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.resetTabColors();
        // A view with any other id only has the colours reset.
        if (R.id.tabLeft == v.getId()) {
            fragment.tabLeft.setTextColor(Color.RED);
            fragment.viewPager.setCurrentItem(0);
        } else if (R.id.tabRight == v.getId()) {
            fragment.tabRight.setTextColor(Color.RED);
            fragment.viewPager.setCurrentItem(1);
        }
    }
}
