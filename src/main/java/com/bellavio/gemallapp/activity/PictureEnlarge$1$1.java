/*
 * Finishes the PictureEnlarge activity held through this$1.this$0 when the image transform
 * completes with code 2; any other code is ignored.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.view.SmoothImageView;

class PictureEnlarge$1$1 implements SmoothImageView.TransformListener {
	final PictureEnlarge$1 this$1;

	PictureEnlarge$1$1(PictureEnlarge$1 outer) {
		super();
		this.this$1 = outer;
	}

	@Override
	public void onTransformComplete(int i) {
		if (i == 2) {
			this$1.this$0.finish();
			return;
		}
	}
}
