/*
 * Closes the given popup on a tap and then recycles the bitmap it showed.
 */
package com.bellavio.gemallapp.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.PopupWindow;

class PopupDismissClickListener implements View.OnClickListener {

	final PromoFragment owner;
	PopupDismissClickListener (PromoFragment owner, PopupWindow window, Bitmap bitmap) {
		this.owner = owner;
		this.window = window;
		this.bitmap = bitmap;
	}
	
	private final PopupWindow window;
	private final Bitmap bitmap;
	
	@Override
	public void onClick(View v) {
		// Dismissing first means the window stops drawing the bitmap before its pixels are
		// released.
		window.dismiss();
		bitmap.recycle();
	}

}
