/*
 * Cancel button of the GW-number popup: a click dismisses login.gwPopup without logging in.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 关闭GW号选择窗口
 * 
 */
class LoginPopupCancelListener implements OnClickListener {

	final Login login;

	LoginPopupCancelListener(Login login) {
		this.login = login;
	}

	@Override
	public void onClick(View v) {
		login.gwPopup.dismiss();
	}

}
