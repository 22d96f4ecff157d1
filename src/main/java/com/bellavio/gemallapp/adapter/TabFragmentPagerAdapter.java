/*
 * Feeds a ViewPager its tab fragments from a caller-given list held by reference, page i being
 * element i; FragmentPagerAdapter calls getItem only for pages whose fragment the manager does not
 * already hold.
 */
package com.bellavio.gemallapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/*
 *ViewPager适配器
 *提供各页卡的Fragment
 **/

public class TabFragmentPagerAdapter extends FragmentPagerAdapter{	
	private List<Fragment> fragments;
	public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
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
