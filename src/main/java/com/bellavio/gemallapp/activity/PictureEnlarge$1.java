/*
 * Click listener that starts the enlarged image's outward transform and finishes PictureEnlarge
 * when the transform completes, with the click wrapped in NBSEventTraceEngine enter and exit
 * calls.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PictureEnlarge$1 implements View.OnClickListener {
	final PictureEnlarge this$0;

	PictureEnlarge$1(PictureEnlarge enlarge) {
		super();
		this.this$0 = enlarge;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// Attached before transformOut starts, so the listener is in place for the whole
		// transform.
		this$0.smoothImageView.setOnTransformListener(new PictureEnlarge$1$1(this));
		this$0.smoothImageView.transformOut();
		NBSEventTraceEngine.onClickEventExit();
	}
}
