/*
 * Handles the delay-sign reply by showing the server's result description and then calling
 * refreshCallback.onComplete. The adapter's refreshCallback must already be set when the reply
 * arrives.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class DelaySignListener extends MyResultListener {

	final OrderListAdapter adapter;

	DelaySignListener(OrderListAdapter adapter, Context context, String contentMessage, boolean showProgress) {
		super(context, contentMessage, showProgress);
		this.adapter = adapter;
		setCancelable(false);
	}

	@Override
	public void normalResult(JsonResult jo) {
		super.normalResult(jo);
		MessageBox.show(getContext(), jo.getResultDesc());
		adapter.refreshCallback.onComplete();
	}

}
