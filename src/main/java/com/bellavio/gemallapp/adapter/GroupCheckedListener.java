/*
 * Reacts to a store checkbox changing by installing a GroupSelectClickListener that carries the
 * new checked state; the store-wide selection is applied when that click listener runs, not here.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.CompoundButton;

class GroupCheckedListener implements CompoundButton.OnCheckedChangeListener{

	final private int position;
	final ShopExpandableAdapter adapter;

	GroupCheckedListener(ShopExpandableAdapter _adapter,int _position){
		this.adapter = _adapter;
		this.position = _position;
	}

	@Override
	public void onCheckedChanged(CompoundButton v, boolean isCheck) {
		v.setOnClickListener(new GroupSelectClickListener(this,this.position,isCheck));
	}

}
