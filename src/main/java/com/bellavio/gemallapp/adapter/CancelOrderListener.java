/*
 * On a cancel-order reply, after the superclass handling, signals completion through
 * refreshCallback.onComplete instead of editing the adapter's order list itself.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class CancelOrderListener extends MyResultListener {

	final OrderListAdapter adapter;

	CancelOrderListener(OrderListAdapter adapter, Context context, String contentMessage, boolean showProgress) {
		super(context, contentMessage, showProgress);
		this.adapter = adapter;
		setCancelable(false);
	}

	@Override
	public void normalResult(JsonResult jo) {
		super.normalResult(jo);
		adapter.refreshCallback.onComplete();
	}

}
