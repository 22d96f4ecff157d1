/*
 * Advances the home advert pager by one page and reposts itself on the handler every 3000 ms,
 * wrapping from the last page to the first.
 */
package com.bellavio.gemallapp.fragment;

import android.os.Handler;

class AdvertAutoScrollTask implements Runnable {

    final HomeFragment2 fragment;

    private final Handler handler;

    AdvertAutoScrollTask(HomeFragment2 fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void run() {
        int current = fragment.viewPager.getCurrentItem();
        int next = current + 1;
        int total = fragment.viewPager.getAdapter().getCount();
        // The modulo wraps the index; with 4 pages, item 3 goes to 0. A count of 0 throws
        // ArithmeticException.
        next = next % total;
        fragment.viewPager.setCurrentItem(next);
        handler.postDelayed(this, 3000);
    }
}
