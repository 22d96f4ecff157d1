/*
 * Handles a successful save reply: after the base handling it shows a saved message box and
 * finishes the AddAddress screen. The synchronous flag goes to the base listener unchanged.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class SaveAddressResultListener extends MyResultListener {

	final AddAddress activity;
	
	SaveAddressResultListener(AddAddress activity, Context context, String message, boolean synchronous) {
		super(context, message, synchronous);
	
		this.activity = activity;
	}

	@Override
	public void normalResult(JsonResult result) {
		super.normalResult(result);

		MessageBox.show(this.getContext(), "保存成功");

		activity.finish();
	}
}
