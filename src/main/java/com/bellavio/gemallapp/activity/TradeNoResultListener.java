/*
 * Reads the "tradeNo" field from a checkout reply and hands it, with the order ids given at
 * construction, to the owner's loadBankCards.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class TradeNoResultListener extends MyResultListener {
	
	final ConfirmOrderMain owner;
	private final String orderIds;
	
	TradeNoResultListener(ConfirmOrderMain owner, Context context, String message, boolean isTruePage, String orderIds) {
		super(context, message, isTruePage);
		this.owner = owner;
		this.orderIds = orderIds;
	}

	@Override
	public void normalResult(JsonResult result) {
		// The base handling runs first, before the trade number is read.
		super.normalResult(result);
		String tradeNo = result.getData("tradeNo", String.class);
		this.owner.loadBankCards(tradeNo, this.orderIds);
	}

}
