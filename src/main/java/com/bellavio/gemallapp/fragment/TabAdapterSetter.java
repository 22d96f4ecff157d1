package com.bellavio.gemallapp.fragment;

import android.support.v4.view.PagerAdapter;

/**
 * Sets the tabs' pager adapter once the fragment transaction that added MainTabsFragment is over.
 */
class TabAdapterSetter implements Runnable {

    final MainTabsFragment fragment;
    private final PagerAdapter adapter;

    TabAdapterSetter(MainTabsFragment fragment, PagerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        fragment.viewPager.setAdapter(adapter);
        fragment.viewPager.setCurrentItem(0);
    }
}
