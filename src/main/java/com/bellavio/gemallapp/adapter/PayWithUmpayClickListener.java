/*
 * Closes the payment-choice dialog and starts Umpay payment, passing the order id as ids and its
 * real price as the total. It reaches the adapter through the parent PayClickListener.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;

import com.bellavio.gemallapp.bean.MyOrderListBean;

class PayWithUmpayClickListener implements View.OnClickListener {

	final PayClickListener parent;

	private final MyOrderListBean order;

	PayWithUmpayClickListener(PayClickListener parent, MyOrderListBean order) {
		super();
		this.parent = parent;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		this.parent.adapter.payPopup.dismissActionDialog();
		this.parent.adapter.payWithUmpay(order.getid(), order.GET_real_price());
	}

}
