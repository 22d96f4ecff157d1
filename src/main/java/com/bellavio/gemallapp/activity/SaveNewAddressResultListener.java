/*
 * Handles a successful new-address save: it runs the base handling, shows a new-address-saved
 * message box and closes the AddAddress screen. The sync flag is handed to the base listener.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class SaveNewAddressResultListener extends MyResultListener {

	final AddAddress activity;
	
	SaveNewAddressResultListener(AddAddress activity, Context context, String message, boolean sync) {
		super(context, message, sync);
	
		this.activity = activity;
	}

	@Override
	public void normalResult(JsonResult result) {
		super.normalResult(result);

		MessageBox.show(this.getContext(), "新地址保存成功");

		activity.finish();
	}
}
