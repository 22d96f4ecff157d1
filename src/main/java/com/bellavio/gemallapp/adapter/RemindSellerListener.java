/*
 * After the superclass handles a remind-seller reply, shows a fixed success message and then calls
 * refreshCallback.onComplete. The adapter's refreshCallback must already be set when the reply
 * arrives.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class RemindSellerListener extends MyResultListener {

	final OrderListAdapter adapter;

	RemindSellerListener(OrderListAdapter adapter, Context context, String contentMessage, boolean showProgress) {
		super(context, contentMessage, showProgress);
		this.adapter = adapter;
		setCancelable(false);
	}

	@Override
	public void normalResult(JsonResult jo) {
		super.normalResult(jo);
		MessageBox.show(getContext(), "成功提醒卖家发货");
		adapter.refreshCallback.onComplete();
	}

}
