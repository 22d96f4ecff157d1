/*
 * After an order is submitted, lowers the app cart count by the number of items ordered. It then
 * shows a two-action dialog whose buttons pass the reply to PointPayClickListener and
 * ConfirmPayClickListener.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.crypto.DialogHelper;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class OrderSubmitResultListener extends MyResultListener {
	
	final ConfirmOrderMain owner;
	
	OrderSubmitResultListener(ConfirmOrderMain owner, Context context,
			String message, boolean isTruePage) {
		super(context, message, isTruePage);
		this.owner = owner;
	}
	
	@Override
	public void normalResult(JsonResult result) {
		// Items still in the cart are the app count minus the items counted in this order's shop
		// groups.
		int notSelectNum = this.owner.app.getCartCount() - this.owner.countItems(this.owner.shopGroups);
		this.owner.app.setCartCount(notSelectNum);
		
		// The dialog helper is created once and reused on later submits.
		if(this.owner.priceHelper == null) {
			this.owner.priceHelper = DialogHelper.create();
		}
		this.owner.priceHelper.initActionDialog(this.owner);
		this.owner.priceHelper.showActionDialog();
		this.owner.priceHelper.setAction1ClickListener(new PointPayClickListener(this, result));
		this.owner.priceHelper.setAction2ClickListener(new ConfirmPayClickListener(this, result));
	}

}
