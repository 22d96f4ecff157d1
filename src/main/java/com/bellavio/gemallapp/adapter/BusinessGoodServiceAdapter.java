/*
 * Feeds a ViewPager from a supplied list of fragments. The page count equals the list size, and
 * each position returns the fragment stored at that index.
 */
package com.bellavio.gemallapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class BusinessGoodServiceAdapter extends FragmentPagerAdapter {

	private List<Fragment> childFragments;
	public BusinessGoodServiceAdapter(FragmentManager fm,List<Fragment> childFragments) {
		super(fm);
		this.childFragments = childFragments;
	}

	@Override
	public Fragment getItem(int location) {
		return childFragments.get(location);
	}

	@Override
	public int getCount() {
		return childFragments.size();
	}

}
