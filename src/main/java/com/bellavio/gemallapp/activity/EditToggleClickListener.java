/*
 * Toggles BankCardList edit mode, swaps the button label between edit and done, and passes the new
 * flag to the card adapter.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class EditToggleClickListener implements View.OnClickListener {

	final BankCardList list;
	
	EditToggleClickListener(BankCardList list) {
		this.list = list;
	}
	
	@Override
	public void onClick(View v) {
		if (list.editable) {
			list.editButton.setText("编辑");
			list.editable = false;
		} else {
			list.editable = true;
			list.editButton.setText("完成");
		}
		list.adapter.setEditable(list.editable);
	}
}
