/*
 * Forwards a tap on the goods screen's back button to the owning fragment's DoneCallback by
 * calling onDone.
 */
package com.bellavio.gemallapp.fragment;

import android.view.View;

class GoodsBackClickListener implements View.OnClickListener {

	final GoodsListFragment2 owner;
	GoodsBackClickListener (GoodsListFragment2 owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		this.owner.handler.onDone();
	}

}
