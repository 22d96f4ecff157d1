/*
 * Pull-to-refresh handler for the home scroll view; it reloads the hot-sale categories and adverts
 * through reloadData.
 */
package com.bellavio.gemallapp.fragment;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshListener implements
		PullToRefreshBase.OnRefreshListener<ScrollView> {
	
	final HomeFragment2 fragment;
	
	RefreshListener(HomeFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(
			PullToRefreshBase<ScrollView> refreshView) {
		fragment.reloadData();
	}
}
