/*
 * Click handler that dismisses the goods detail popup and recycles the bitmap shown in it. After
 * that the bitmap must not be drawn again.
 */
package com.bellavio.gemallapp.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.PopupWindow;

class GoodsPopupDismissListener implements View.OnClickListener {

	private final PopupWindow popupWindow;
	private final Bitmap bitmap;
	final ZhenZhiLifeGoodsDetails details;

	GoodsPopupDismissListener(ZhenZhiLifeGoodsDetails details, PopupWindow popupWindow, Bitmap bitmap) {
		this.details = details;
		this.popupWindow = popupWindow;
		this.bitmap = bitmap;
	}

	@Override
	public void onClick(View v) {
		popupWindow.dismiss();
		bitmap.recycle();
	}

}
