/*
 * Row click handler: stores its fixed row position as the address adapter's selected index and
 * redraws the list so the check mark moves.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;

class AddressItemClickListener implements View.OnClickListener{

	final private int position;
	final private AddressAdapter adapter;

	AddressItemClickListener(AddressAdapter _adapter,int _position){
		this.adapter = _adapter;
		this.position = _position;
	}

	@Override
	public void onClick(View v) {
		adapter.selectedIndex = this.position;
		adapter.notifyDataSetChanged();
	}

}
