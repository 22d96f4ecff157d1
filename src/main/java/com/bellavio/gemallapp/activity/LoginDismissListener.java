/*
 * Restores the Login window to full opacity (alpha 1) when its popup is dismissed.
 */
package com.bellavio.gemallapp.activity;

import android.view.WindowManager;
import android.widget.PopupWindow.OnDismissListener;

/**
 * 窗口关闭后恢复透明度
 * 
 */
class LoginDismissListener implements OnDismissListener {

	final Login login;

	LoginDismissListener(Login login) {
		this.login = login;
	}

	@Override
	public void onDismiss() {
		// Changing lp takes effect only once it is written back through setAttributes.
		WindowManager.LayoutParams lp = login.getWindow().getAttributes();
		lp.alpha = 1f;
		login.getWindow().setAttributes(lp);
	}

}
