/*
 * Pull-to-refresh handler for the collection ExpandableListView. Each pull calls loadCollections
 * with AppConfig.REFRESH, the load type that MyCollectionResultListener handles by replacing the
 * whole collection.
 */
package com.bellavio.gemallapp.activity;

import android.widget.ExpandableListView;

import com.bellavio.gemallapp.cache.AppConfig;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

class MyCollectionRefreshListener implements OnRefreshListener<ExpandableListView> {

	final MyCollection collection;

	MyCollectionRefreshListener(MyCollection collection) {
		this.collection = collection;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
		collection.loadCollections(AppConfig.REFRESH);
	}

}
