/*
 * Serves a fixed list of fragments to a horizontal ViewPager. The page count and order follow the
 * list given to the constructor, and getItem returns the stored fragment for each position.
 */
package com.bellavio.gemallapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 买手电子杂志主控的fragment 适配器（水平viewpager）
 * 
 */
public class BusinessGiftMainAdapter extends FragmentPagerAdapter {
	private List<Fragment> childFragments;
	public BusinessGiftMainAdapter(FragmentManager fm,List<Fragment> childFragments) {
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
