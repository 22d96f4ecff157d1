/*
 * Click handler that closes the AddAddress screen by finishing the activity it holds, and does
 * nothing else.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class AddAddressCloseListener implements View.OnClickListener {

	final AddAddress activity;
	
	AddAddressCloseListener(AddAddress activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
