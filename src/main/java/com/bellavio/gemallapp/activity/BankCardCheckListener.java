/*
 * Handles the reply listing the user's saved bank cards during checkout. With at least one card it
 * opens the card list screen with code 2, the trade number, the order ids and a freshly computed
 * total; with none it goes to the owner's card-binding payment path.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.content.Intent;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.bean.BankCardInfo;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.util.List;

class BankCardCheckListener extends MyResultListener {
	
	final ConfirmOrderMain owner;
	private final String tradeNo;
	private final String orderIds;
	
	BankCardCheckListener(ConfirmOrderMain owner,
			Context context, String message, boolean isTruePage, String tradeNo, 
			String orderIds) {
		super(context, message, isTruePage);
		this.owner = owner;
		this.tradeNo = tradeNo;
		this.orderIds = orderIds;
	}

	@Override
	public void abnormalResult(Result result) {
		super.abnormalResult(result);
	}
	
	@Override
	public void normalResult(JsonResult result) {
		super.normalResult(result);
		
		// The list is read from the "list" field of the reply data.
		List<BankCardInfo> list = (List<BankCardInfo>) result.getData("list", new BankCardListTypeToken(this).getType());
		
		if(list.size() != 0) {			
			Intent intent = new Intent(this.owner, BankCardList.class);
			intent.putExtra("code", 2);
			intent.putExtra("TradeNo", tradeNo);
			intent.putExtra("ids", this.orderIds);
			intent.putExtra("total_price", this.owner.calculateTotal(this.owner.shopGroups));
			this.owner.startActivity(intent);
		}else {
			this.owner.payBindCard(tradeNo);
		}
		// Runs after either branch, so the confirm-order screen is closed whichever payment screen
		// follows.
		this.owner.finish();
	}

}
