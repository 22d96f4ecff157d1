/*
 * Keeps the home advert dot indicators in step with the pager. On each selection it highlights the
 * dot of the pager's current page and dims the dot it tracked before.
 */
package com.bellavio.gemallapp.fragment;

import android.support.v4.view.ViewPager;

import com.bellavio.gemallapp.R;

class AdvertPageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeFragment2 fragment;

    private int currentPage;

    AdvertPageChangeListener(HomeFragment2 fragment) {
        this.fragment = fragment;
        // The starting page comes from the pager at construction, so the listener must be made
        // after the pager's current item is set.
        this.currentPage = fragment.viewPager.getCurrentItem();
    }
    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }
    @Override
    public void onPageSelected(int position) {
        // The index is read from the pager, not from the position argument.
        int idx = fragment.viewPager.getCurrentItem();
        fragment.indicators[idx].setBackgroundResource(R.drawable.dot_focus);
        fragment.indicators[currentPage].setBackgroundResource(R.drawable.dot_blur);
        currentPage = idx;
    }
}
