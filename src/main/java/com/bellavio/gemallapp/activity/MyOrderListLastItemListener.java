/*
 * Loads the next page of orders when the last item shows, unless a pull-to-refresh is already
 * running. This way a load-more does not start while a refresh is in progress.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.cache.AppConfig;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;

class MyOrderListLastItemListener implements OnLastItemVisibleListener {

	final MyOrderList list;

	MyOrderListLastItemListener(MyOrderList list) {
		this.list = list;
	}

	@Override
	public void onLastItemVisible() {
		if (!list.refreshList.isRefreshing()) {
			list.loadOrders(AppConfig.LOAD_MORE);
		}
	}

}
