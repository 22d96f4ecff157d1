/*
 * Hosts two child fragments in a swipeable pager with two text tabs above it. Page 0 is the
 * selection page and page 1 is the hot page. Tapping a tab or swiping turns the matching tab red
 * and the other black. The hot page is told to update when the pager comes to rest on it, or when
 * update() is called while it is showing. A first-visit flag set through setFirstCome decides
 * whether IsFirstCome passes that signal on to the selection page.
 */
package com.bellavio.gemallapp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.BusinessGiftMainAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment3 extends Fragment {
	
	private LinearLayout linearLayout;

	private ViewPager businessViewPager;

	private BusinessGiftMainAdapter fragmentAdapter;

	private List<Fragment> childFragments;
	
	private BusinessGiftSelectionFragmentSec selection;
	
	private BusinessGiftHot hot;
	
	private TextView selectionTV, hotTV;
	
	private int screenWidth;
	
	private View selView;
	
	private int currentIndex;

	private boolean isFirstCome = false;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.business_gift_main, container,false);
		// findById must run before init, because init colours selectionTV and attaches the adapter
		// to businessViewPager, both of which are looked up here.
		findById(view);
		init();
		
		selectionTV.setOnClickListener(new TabViewListener());
		hotTV.setOnClickListener(new TabViewListener());
		
		return view;
	}
	
	/**
	 * Only the hot page is refreshed, and only while it is the current page (index 1); on page 0
	 * this call does nothing.
	 */
	public void update() {
		if (businessViewPager.getCurrentItem() == 1) {
			hot.update();
		}
	}
	
	private void init() {
		selection = new BusinessGiftSelectionFragmentSec();
		hot = new BusinessGiftHot();
		selectionTV.setTextColor(Color.RED);

		// The order of this list fixes the page indices checked throughout the class: selection is
		// index 0 and hot is index 1.
		childFragments = new ArrayList<Fragment>();
		childFragments.add(selection);
		childFragments.add(hot);

		fragmentAdapter = new BusinessGiftMainAdapter(getFragmentManager(), childFragments);
		businessViewPager.setAdapter(fragmentAdapter);
		businessViewPager.setCurrentItem(0);
		businessViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int arg0) {
				// Both tabs go black first, so after a swipe only the tab for the new page is red.
				resetTextView();
				if (arg0 == 0) {
					selectionTV.setTextColor(Color.RED);
				} else if (arg0 == 1) {
					hotTV.setTextColor(Color.RED);
				}
				
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
				// State 0 is ViewPager.SCROLL_STATE_IDLE, so hot updates once a swipe or a
				// tab-driven move has settled on page 1, not while it is still scrolling.
				if (arg0 == 0) {
					if (businessViewPager.getCurrentItem() == 1) {
						hot.update();
					}
				}
			}
		});
	}

	private void findById(View view) {
		selectionTV = (TextView) view.findViewById(R.id.selection_tv);
		hotTV = (TextView) view.findViewById(R.id.hot_tv);
		businessViewPager = (ViewPager) view.findViewById(R.id.business_viewpage);
	}

	private void resetTextView() {
		selectionTV.setTextColor(Color.BLACK);
		hotTV.setTextColor(Color.BLACK);
	}

	/**
	 * One listener type serves both tabs by switching on the clicked view's id. Moving the pager
	 * to a different page also fires onPageSelected, which repeats the same colouring.
	 */
	private class TabViewListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			resetTextView();
			if (R.id.selection_tv == v.getId()) {
				selectionTV.setTextColor(Color.RED);
				businessViewPager.setCurrentItem(0);
			} else if (R.id.hot_tv == v.getId()) {
				hotTV.setTextColor(Color.RED);
				businessViewPager.setCurrentItem(1);
			}
		}
	}
	/**
	 * Passes the first-visit signal to the selection page only when setFirstCome(true) was called
	 * before; nothing in this class clears the flag.
	 */
	public void IsFirstCome() {
		if(isFirstCome){
			selection.IsFirstCome();
		}
		
	}
	public boolean isFirstCome() {
		return isFirstCome;
	}
	public void setFirstCome(boolean isFirstCome) {
		this.isFirstCome = isFirstCome;
	}
	
}
