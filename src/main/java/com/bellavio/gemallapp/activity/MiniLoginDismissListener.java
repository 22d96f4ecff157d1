/*
 * Restores the MiniLoginActivity window to full opacity (alpha 1) once its popup is dismissed. It
 * writes the changed attributes back so they take effect.
 */
package com.bellavio.gemallapp.activity;

import android.view.WindowManager;
import android.widget.PopupWindow.OnDismissListener;

/**
 * 窗口关闭后恢复透明度
 * 
 */
class MiniLoginDismissListener implements OnDismissListener {

	final MiniLoginActivity activity;

	MiniLoginDismissListener(MiniLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = 1f;
		activity.getWindow().setAttributes(lp);
	}

}
