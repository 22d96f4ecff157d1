/*
 * Switches the home page to the full goods list in hot-sale mode by hiding the scroll view and
 * calling searchHotsale.
 */
package com.bellavio.gemallapp.fragment;

import android.view.View;

class HotSaleClickListener implements View.OnClickListener {

	final HomeFragment2 fragment;

	HotSaleClickListener(HomeFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.scrollView.setVisibility(View.GONE);
		fragment.goodsList.searchHotsale();
	}
}
