/*
 * Pager adapter over a list of fragments supplied by the caller. getItem returns the fragment at
 * that index and getCount is the list size, so page order follows list order. instantiateItem just
 * defers to FragmentPagerAdapter.
 */
package com.bellavio.gemallapp.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 *home对应的Adapter
 * 
 */
class HomeFragmentPagerAdapter extends FragmentPagerAdapter {

	final HomeFragment fragment;

	private ArrayList<Fragment> fragments;

	public HomeFragmentPagerAdapter(HomeFragment fragment, FragmentManager fm, ArrayList fragments) {
		super(fm);
		this.fragment = fragment;
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}

}
