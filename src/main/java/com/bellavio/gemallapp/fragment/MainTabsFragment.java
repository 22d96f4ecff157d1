/*
 * Two-tab container. A ViewPager holds a topic page at index 0 and a goods page at index 1, two
 * TextView tabs switch between them, and the active tab is red. Tap and page-change listeners
 * reach the tabs and pager through package fields. A loaded flag gates topic reloads, and the
 * goods page refreshes only while it is visible.
 */
package com.bellavio.gemallapp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.TabFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainTabsFragment extends Fragment {

    /**
     * Set by callers; until it is true, refreshRecommend does nothing.
     */
    private boolean loaded = false;

    /**
     * Package-visible so TabPageChangeListener can refresh it after a scroll settles.
     */
    GoodsListFragment goodsFragment;

    private TopicListFragment recommendFragment;

    TextView tabLeft;
    TextView tabRight;
    ViewPager viewPager;

    private List<Fragment> fragments;

    private TabFragmentPagerAdapter pagerAdapter;

    /**
     * Must run before setupPager and the listener wiring, because they use tabLeft, tabRight and
     * viewPager.
     */
    private void bindViews(View v) {
        tabLeft = (TextView) v.findViewById(R.id.tabLeft);
        tabRight = (TextView) v.findViewById(R.id.tabRight);
        viewPager = (ViewPager) v.findViewById(R.id.vPager);
    }

    private void setupPager() {
        recommendFragment = new TopicListFragment();
        goodsFragment = new GoodsListFragment();

        // The left tab starts red because the pager starts on page 0.
        tabLeft.setTextColor(Color.RED);

        fragments = new ArrayList<Fragment>();
        // The add order fixes the page indexes, 0 topics and 1 goods, which the tab listeners and
        // refreshGoodsIfShown assume.
        fragments.add(recommendFragment);
        fragments.add(goodsFragment);

        // The pages go to the activity's fragment manager (support-v4 r7 has no child manager). The
        // adapter is set after this fragment's own transaction, since the inner pager commits its pages.
        pagerAdapter = new TabFragmentPagerAdapter(getFragmentManager(),
                fragments);
        viewPager.post(new TabAdapterSetter(this, pagerAdapter));
        viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
    }

    /**
     * Both tabs turn black; callers then paint the active one red.
     */
    final void resetTabColors() {
        tabLeft.setTextColor(Color.BLACK);
        tabRight.setTextColor(Color.BLACK);
    }

    public void refreshGoodsIfShown() {
        // Index 1 is the goods page, so the goods list reloads only while it is on screen.
        if (viewPager.getCurrentItem() == 1) {
            goodsFragment.refresh();
        }
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void refreshRecommend() {
        // Skipped until setLoaded(true) has been called.
        if (loaded) {
            recommendFragment.loadTopics();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main_tabs, container, false);

        bindViews(v);

        // The views must be bound first, since setupPager styles tabLeft and configures viewPager.
        setupPager();

        tabLeft.setOnClickListener(new TabClickListener(this));
        tabRight.setOnClickListener(new TabClickListener(this));

        return v;
    }
}
