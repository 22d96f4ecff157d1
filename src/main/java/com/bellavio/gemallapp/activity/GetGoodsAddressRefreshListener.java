/*
 * Pull-to-refresh handler for the address ListView. Each pull calls GetGoodsAddress.loadAddresses
 * to fetch the whole address list again.
 */
package com.bellavio.gemallapp.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

/**
 * 下拉刷新收货地址
 * 
 */
class GetGoodsAddressRefreshListener implements OnRefreshListener<ListView> {

	final GetGoodsAddress address;

	GetGoodsAddressRefreshListener(GetGoodsAddress address) {
		this.address = address;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		address.loadAddresses();
	}

}
