/*
 * Closes the payment-choice dialog and opens the PointPay screen with code 1, the order id under
 * "ids" and the real price under "total_price". These are the same extra keys
 * BankCardQueryListener gives BankCardList.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Intent;
import android.view.View;

import com.bellavio.gemallapp.activity.PointPay;
import com.bellavio.gemallapp.bean.MyOrderListBean;

class PointPayClickListener implements View.OnClickListener {

	final PayClickListener parent;

	private final MyOrderListBean order;

	PointPayClickListener(PayClickListener parent, MyOrderListBean order) {
		super();
		this.parent = parent;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		parent.adapter.payPopup.dismissActionDialog();
		Intent intent = new Intent(parent.adapter.context, PointPay.class);
		intent.putExtra("code", 1);
		intent.putExtra("ids", order.getid());
		intent.putExtra("total_price", order.GET_real_price());
		parent.adapter.context.startActivity(intent);
	}

}
