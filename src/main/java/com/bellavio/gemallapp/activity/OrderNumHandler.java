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
		// Bundle.getInt returns 0 when "notSelectNum" is absent.
		this.owner.itemCount = msg.getData().getInt("notSelectNum");
		// a three-character price gets a leading zero
		if(3 == ShoppingCartMain.formatPrice(this.owner.getTotal(this.owner.shopGroups), 1).length()) {
			this.owner.totalPriceView.setText("0" + ShoppingCartMain.formatPrice(this.owner.getTotal(this.owner.shopGroups),1));
		}else {
			this.owner.totalPriceView.setText(ShoppingCartMain.formatPrice(this.owner.getTotal(this.owner.shopGroups),1));
		}
		this.owner.goodsAdapter.notifyDataSetChanged();
	}
	
}
