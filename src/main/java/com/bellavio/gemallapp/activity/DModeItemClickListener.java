/*
 * Passes the tapped delivery mode to DistributionModeActivity's static pending callback, if one is
 * set, then closes that screen.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bellavio.gemallapp.bean.DMode;

class DModeItemClickListener implements AdapterView.OnItemClickListener {
	
	final DistributionModeActivity owner;

	DModeItemClickListener(DistributionModeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int row, long id) {
		DMode selectedMode = (DMode)adapterView.getAdapter().getItem(row);
		// With no callback registered the choice is dropped, but the screen still closes.
		if(DistributionModeActivity.pendingCallback != null) {
			DistributionModeActivity.pendingCallback.onDModeSelected(selectedMode);
		}
		this.owner.finish();
	}
	
}
