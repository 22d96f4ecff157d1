/*
 * Back button handler for the order list: a click finishes the MyOrderList activity.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 返回监听
 * 
 */
class MyOrderListBackListener implements OnClickListener {

	final MyOrderList list;

	MyOrderListBackListener(MyOrderList list) {
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		list.finish();
	}

}
