/*
 * Supplies a ViewPager with fragments from a caller-given list, page i being element i; the list
 * is held by reference, so its size at each call decides the page count.
 */
package com.bellavio.gemallapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
* page适配器
**/

public class PageFragmentPagerAdapter extends FragmentPagerAdapter{	
	private List<Fragment> fragments;
	public PageFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
		super(fm);		
		this.fragments=list;		
	}

	@Override
	public int getCount() {		
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

}
