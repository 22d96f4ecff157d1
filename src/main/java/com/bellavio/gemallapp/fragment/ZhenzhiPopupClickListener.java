/*
 * Closes the guide popup from showGuide when its image is tapped, then recycles the guide bitmap;
 * the recycle is skipped when no bitmap was given.
 */
package com.bellavio.gemallapp.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.PopupWindow;

class ZhenzhiPopupClickListener implements View.OnClickListener {
	
	final ZhenzhiMainFragment owner;
	private final PopupWindow popup;
	private final Bitmap bitmap;
	
	ZhenzhiPopupClickListener (ZhenzhiMainFragment owner, PopupWindow popup, Bitmap bitmap) {
		this.owner = owner;
		this.popup = popup;
		this.bitmap = bitmap;
	}
	
	@Override
	public void onClick(View v) {
		this.popup.dismiss();
		if (null != bitmap) {
			bitmap.recycle();
		}
	}

}
