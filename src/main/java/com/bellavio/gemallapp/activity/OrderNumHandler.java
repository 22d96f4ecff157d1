package com.bellavio.gemallapp.activity;

import android.os.Handler;
import android.os.Message;

 /**
  * Updates the unselected-item count, redraws the order total and refreshes the goods list.
  */
 class OrderNumHandler extends Handler {
	
	final ConfirmOrderMain owner;

	OrderNumHandler(ConfirmOrderMain owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// The settlement messages carry no "notSelectNum"; the count from the cart then stays.
		this.owner.itemCount = msg.getData().getInt("notSelectNum", this.owner.itemCount);
		// a three-character price gets a leading zero
		if(3 == ShoppingCartMain.formatPrice(this.owner.calculateTotal(this.owner.shopGroups), 1).length()) {
			this.owner.totalPriceView.setText("0" + ShoppingCartMain.formatPrice(this.owner.calculateTotal(this.owner.shopGroups),1));
		}else {
			this.owner.totalPriceView.setText(ShoppingCartMain.formatPrice(this.owner.calculateTotal(this.owner.shopGroups),1));
		}
		this.owner.goodsAdapter.notifyDataSetChanged();
	}
	
}
