/*
 * Handles a successful delete-address reply: after the base handling it shows a success message
 * box and closes the AddAddress screen. The sync flag is passed straight to the base listener.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class DeleteAddressResultListener extends MyResultListener {

	final AddAddress activity;
	
	DeleteAddressResultListener(AddAddress activity, Context context, String message, boolean sync) {
		super(context, message, sync);
	
		this.activity = activity;
	}

	@Override
	public void normalResult(JsonResult result) {
		super.normalResult(result);

		MessageBox.show(this.getContext(), "删除地址成功");

		activity.finish();
	}
}
