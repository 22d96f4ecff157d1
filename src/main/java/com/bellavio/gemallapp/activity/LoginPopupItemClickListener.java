/*
 * Handles a tap in the GW-number popup. It reads the "gwNum" value of the tapped row, logs in with
 * it and login.loginAccount, and then dismisses the popup.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import java.util.HashMap;

/**
 * ItemClickListener
 * 
 */
class LoginPopupItemClickListener implements OnItemClickListener {

	final Login login;

	LoginPopupItemClickListener(Login login) {
		this.login = login;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
		// The key must match the "gwNum" key that LoginResultListener writes into
		// login.accountList.
		HashMap<String, Object> map = (HashMap<String, Object>) parent.getItemAtPosition(i);
		login.login(map.get("gwNum").toString(), login.loginAccount);
		login.gwPopup.dismiss();
	}

}
