/*
 * On a tap of the empty view, reloads the current page with the loading dialog shown.
 */
package com.bellavio.gemallapp.fragment;

import android.view.View;

class ZhenzhiRefreshClickListener implements View.OnClickListener {

	final ZhenzhiMainFragment owner;
	ZhenzhiRefreshClickListener (ZhenzhiMainFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.loadPage(true);
	}

}
