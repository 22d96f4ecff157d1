/*
 * Closes the adapter's shared refund-reason dialog; it is attached once, to the dismiss button,
 * when that dialog is first built.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {

	final OrderListAdapter adapter;

	DismissDialogListener(OrderListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.reasonDialog.dismiss();
	}

}
