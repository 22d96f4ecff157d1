/*
 * Back button handler for the favourites screen: a click finishes the MyCollection activity.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 返回监听
 * 
 */
class MyCollectionBackListener implements OnClickListener {

	final MyCollection collection;

	MyCollectionBackListener(MyCollection collection) {
		this.collection = collection;
	}

	@Override
	public void onClick(View v) {
		collection.finish();
	}

}
