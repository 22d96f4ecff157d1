/*
 * Back-button handler that finishes the BankCardList screen it holds when clicked.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class BankCardBackClickListener implements View.OnClickListener {

	final BankCardList list;

	BankCardBackClickListener(BankCardList list) {
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		list.finish();
	}
}
