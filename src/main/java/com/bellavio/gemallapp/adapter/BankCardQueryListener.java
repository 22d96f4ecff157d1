/*
 * Handles the reply to the signed-bank-card query that OrderListAdapter.queryBankCards sends
 * during Umpay payment. It carries the trade number, order ids and total price forward from that
 * call. When the decoded list has cards it opens BankCardList with those values. When the list is
 * empty it reports the trade number through the adapter's refreshCallback.onFailure.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.content.Intent;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.activity.BankCardList;
import com.bellavio.gemallapp.bean.BankCardInfo;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.util.List;

class BankCardQueryListener extends MyResultListener {

	private final String tradeNo;
	private final String totalPrice;
	private final String ids;
	final OrderListAdapter adapter;

	BankCardQueryListener(OrderListAdapter adapter, Context context, String contentMessage, boolean showProgress,
			String tradeNo, String ids, String totalPrice) {
		super(context, contentMessage, showProgress);
		this.adapter = adapter;
		this.tradeNo = tradeNo;
		this.ids = ids;
		this.totalPrice = totalPrice;
	}

	@Override
	public void normalResult(JsonResult jo) {
		super.normalResult(jo);
		// getData receives BankCardListType's generic type so that the "list" field decodes as
		// BankCardInfo objects rather than generic maps.
		List<BankCardInfo> bankCardInfoList = (List<BankCardInfo>) jo.getData("list", new BankCardListType(this).getType());
		if (bankCardInfoList.size() != 0) {
			Intent intent = new Intent(adapter.context, BankCardList.class);
			// BankCardList gets code 2 and the keys "TradeNo", "ids" and "total_price".
			intent.putExtra("code", 2);
			intent.putExtra("TradeNo", tradeNo);
			intent.putExtra("ids", ids);
			intent.putExtra("total_price", totalPrice);
			adapter.context.startActivity(intent);
		} else {
			adapter.refreshCallback.onFailure(tradeNo);
		}
	}
}
