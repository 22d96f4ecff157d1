/*
 * Opens BankCardAdapter's delete dialog for a card. The position is fixed when the listener is
 * made, and the card is looked up in cards only at click time.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
	final BankCardAdapter parent;

	private final int position;

	ItemClickListener(BankCardAdapter parent, int position) {
		super();
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		parent.showDeleteDialog(parent.cards.get(position));
	}
}
