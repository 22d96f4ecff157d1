/*
 * Click handler that dismisses a popup on the ZhenzhiLifeItem screen and recycles its bitmap,
 * which can then no longer be drawn; item is only stored.
 */
package com.bellavio.gemallapp.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.PopupWindow;

class ItemPopupDismissListener implements View.OnClickListener {

	private final PopupWindow popupWindow;
	private final Bitmap bitmap;
	final ZhenzhiLifeItem item;

	ItemPopupDismissListener(ZhenzhiLifeItem item, PopupWindow popupWindow,
			Bitmap bitmap) {
		this.item = item;
		this.popupWindow = popupWindow;
		this.bitmap = bitmap;
	}

	@Override
	public void onClick(View v) {
		popupWindow.dismiss();
		bitmap.recycle();
	}

}
