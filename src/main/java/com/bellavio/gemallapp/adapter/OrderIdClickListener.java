/*
 * Click handler bound to one order: on click it passes that order's id to
 * OrderListAdapter.remindSeller; the order is fixed when the listener is built.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;

import com.bellavio.gemallapp.bean.MyOrderListBean;

class OrderIdClickListener implements View.OnClickListener {

	final OrderListAdapter adapter;
	private final MyOrderListBean bean;

	OrderIdClickListener(OrderListAdapter adapter, MyOrderListBean bean) {
		super();
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		this.adapter.remindSeller(this.bean.getid());

	}
}
