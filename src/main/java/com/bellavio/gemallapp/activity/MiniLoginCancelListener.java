/*
 * Cancel button of the mini-login GW-number popup: a click dismisses activity.mPopupWindow without
 * logging in.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 关闭GW号选择窗口
 * 
 */
class MiniLoginCancelListener implements OnClickListener {

	final MiniLoginActivity activity;

	MiniLoginCancelListener(MiniLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mPopupWindow.dismiss();
	}

}
