/*
 * Click handler that closes the delivery mode screen by finishing its owner activity.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	
	final DistributionModeActivity owner;

	CloseClickListener(DistributionModeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		this.owner.finish();
	}
	
}
