/*
 * Shows a fixed list of prebuilt views in a ViewPager. Each page's object is the view itself: it
 * is added to the pager when the page is created and removed when it is destroyed, so
 * isViewFromObject compares references. A null list counts as zero pages.
 */
package com.bellavio.gemallapp.adapter;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * 功能说明: viewpager适配器
 */
public class ViewPagerAdapter extends PagerAdapter
{
	private List<View> pages;
	private Activity activity;
	
	public ViewPagerAdapter(List<View> pages,Activity activity)
	{
		this.pages=pages;
		this.activity = activity;
	}
	
	@Override
	public void destroyItem(View arg0, int arg1, Object arg2)
	{
		((ViewPager) arg0).removeView(pages.get(arg1));
	}

	@Override
	public void finishUpdate(View arg0)
	{

	}

	@Override
	public int getCount()
	{
		return pages!=null?pages.size():0;
	}

	/**
	 * The view is added at child index 0. The pager matches children to pages through
	 * isViewFromObject, not by their child order.
	 */
	@Override
	public Object instantiateItem(View arg0, final int arg1)
	{
		((ViewPager) arg0).addView(pages.get(arg1), 0);
		pages.size();
		return pages.get(arg1);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1)
	{
		return arg0 == arg1;
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1)
	{

	}

	@Override
	public Parcelable saveState()
	{
		// No state is saved, and restoreState ignores whatever it is given.
		return null;
	}

	@Override
	public void startUpdate(View arg0)
	{
	}

}
