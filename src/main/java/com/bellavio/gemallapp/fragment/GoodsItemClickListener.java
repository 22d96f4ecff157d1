/*
 * Receives row taps from the goods list of the fragment that installs it; onItemClick does nothing
 * with the tapped position or id.
 */
package com.bellavio.gemallapp.fragment;

import android.view.View;
import android.widget.AdapterView;

class GoodsItemClickListener implements AdapterView.OnItemClickListener {
	
	final GoodsListFragment2 owner;
	GoodsItemClickListener (GoodsListFragment2 owner) {
		this.owner = owner;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}

}
