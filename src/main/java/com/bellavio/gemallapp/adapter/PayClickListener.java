/*
 * Opens the payment-choice dialog for an unpaid order, creating the adapter's shared DialogHelper
 * on first use. On each click it re-initialises and shows the dialog, then sets the first action
 * to point payment and the second to Umpay. The action listeners are replaced on every click, so
 * they always refer to the order just clicked.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;

import com.bellavio.gemallapp.bean.MyOrderListBean;
import com.bellavio.gemallapp.crypto.DialogHelper;

class PayClickListener implements View.OnClickListener {
	private final MyOrderListBean order;
	final OrderListAdapter adapter;

	PayClickListener(OrderListAdapter adapter, MyOrderListBean order) {
		super();
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		if (adapter.payPopup == null) {
			adapter.payPopup = DialogHelper.create();
		}
		adapter.payPopup.initActionDialog(adapter.context);
		adapter.payPopup.showActionDialog();
		adapter.payPopup.setAction1ClickListener(new PointPayClickListener(this, order));
		adapter.payPopup.setAction2ClickListener(new PayWithUmpayClickListener(this, order));

	}

}
