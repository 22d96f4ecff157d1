/*
 * Hosts two pages, a category list and a ZXView, in a ViewPager with two tab labels above it.
 * onCreateView binds the views first because initPager uses all of them. initPager computes
 * pagerHeight from the screen height, builds the adapter and attaches a TabClickListener2 to each
 * tab. The tab fields and both heights are package-visible so that listener can read and change
 * them.
 */
package com.bellavio.gemallapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.PageFragmentPagerAdapter;
import com.bellavio.gemallapp.view.ZXView;

import java.util.ArrayList;
import java.util.List;

public class TabPagerFragment extends Fragment {
	
	private CategoryFragment categoryFragment;
	private ZXView zxView;

	private List<Fragment> pages;
	
	private int bottomHeight = 0;
	private int tabBarHeight = 0;
	private int topPadding = 0;
	
	private com.bellavio.gemallapp.adapter.PageFragmentPagerAdapter pagerAdapter;

	ViewPager viewPager;
	TextView tabFirst, tabSecond;
	RelativeLayout tabContainer;
	
	int firstTabHeight = 0;
	int pagerHeight;
	
	private String categoryName;
	public TabPagerFragment () {
	}
	
	public TabPagerFragment (String categoryName) {
		this.categoryName = categoryName;
	}
	
	/**
	 * Rounds to the nearest pixel: at density 1.5, 25 dp gives 37.5 + 0.5 = 38.
	 */
	public static int dipToPx(Context context, float dipValue) {
		return (int) (context.getResources().getDisplayMetrics().density * dipValue + 0.5f);
	}
	
	private void initPager () {
		pages = new ArrayList<Fragment>();
		
		topPadding = dipToPx(getActivity(), 25);
		tabBarHeight = dipToPx(getActivity(), 50);
		bottomHeight = tabBarHeight;

		WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		int height = wm.getDefaultDisplay().getHeight(); 
		// Screen height minus a 50 dp tab bar, a 50 dp bottom bar and 25 dp top padding; at
		// density 2 on a 1920-pixel screen this gives 1920 − 100 − 100 − 50 = 1670.
		pagerHeight = height - tabBarHeight - bottomHeight - topPadding;
		
		categoryFragment = new CategoryFragment(categoryName);
		zxView = new ZXView();
		pages.add(categoryFragment);
		pages.add(zxView);
		
		pagerAdapter = new PageFragmentPagerAdapter(getActivity().getSupportFragmentManager(), pages);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(0);
		
		// Before the first layout pass this is 0, so TabClickListener2 reads the real height on
		// the first tap.
		firstTabHeight = tabContainer.getHeight();
		tabFirst.setOnClickListener(new TabClickListener2(this));
		tabSecond.setOnClickListener(new TabClickListener2(this));
	}
	
	private void bindViews (View view) {
		viewPager = (ViewPager) view.findViewById(R.id.viewpager);
		tabFirst = (TextView) view.findViewById(R.id.tab_first);
		tabSecond = (TextView) view.findViewById(R.id.tab_second);
		tabContainer = (RelativeLayout) view.findViewById(R.id.tab_menu_container);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.category_tab_pager_fragment, null);
		this.bindViews(view);
		this.initPager();
		return view;
	}

}
