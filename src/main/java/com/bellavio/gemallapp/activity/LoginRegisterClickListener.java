/*
 * Opens the Regist_begin registration screen from Login with the extra "code" set to 2; Login
 * itself stays open.
 */
package com.bellavio.gemallapp.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 进入注册界面
 * 
 */
class LoginRegisterClickListener implements OnClickListener {

	final Login login;

	LoginRegisterClickListener(Login login) {
		this.login = login;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(login, Regist_begin.class);
		i.putExtra("code", 2);
		login.startActivity(i);
	}

}
