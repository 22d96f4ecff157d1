/*
 * Pull-to-refresh handler for the order ListView. Each pull calls loadOrders with
 * AppConfig.REFRESH, which MyOrderListResultListener treats as replacing the order list.
 */
package com.bellavio.gemallapp.activity;

import android.widget.ListView;

import com.bellavio.gemallapp.cache.AppConfig;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

class MyOrderListRefreshListener implements OnRefreshListener<ListView> {

	final MyOrderList list;

	MyOrderListRefreshListener(MyOrderList list) {
		this.list = list;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		list.loadOrders(AppConfig.REFRESH);
	}

}
