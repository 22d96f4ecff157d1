/*
 * Loads the next page of collections when the last list item becomes visible. It passes
 * AppConfig.LOAD_MORE, the load type that MyCollectionResultListener handles by appending.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.cache.AppConfig;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;

class MyCollectionLastItemListener implements OnLastItemVisibleListener {

	final MyCollection collection;

	MyCollectionLastItemListener(MyCollection collection) {
		this.collection = collection;
	}

	@Override
	public void onLastItemVisible() {
		collection.loadCollections(AppConfig.LOAD_MORE);
	}

}
