/*
 * First link in the Umpay chain. It reads the trade number from the reply's "tradeNo" field and
 * hands it to queryBankCards, together with the ids and total price it carried from payWithUmpay.
 * BankCardQueryListener then decides where the payment goes next.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class UmpayListener extends MyResultListener {
	private final String totalPrice;
	private final String ids;
	final OrderListAdapter adapter;

	UmpayListener(OrderListAdapter adapter, Context context, String contentMessage, boolean showProgress, String ids,
			String totalPrice) {
		super(context, contentMessage, showProgress);
		this.adapter = adapter;
		this.ids = ids;
		this.totalPrice = totalPrice;
	}

	@Override
	public void normalResult(JsonResult jo) {
		super.normalResult(jo);
		String tradeNo = jo.getData("tradeNo", String.class);
		adapter.queryBankCards(tradeNo, ids, totalPrice);
	}

}
