/*
 * Second step of the buy-now flow. It takes the cart reply, updates the app-wide cart count and
 * prices the first goods line. It then opens ConfirmOrderMain with the cart list, the receiver
 * address from the first step and the computed total. Only the first shop and its first goods
 * entry are read, so the reply must contain at least one of each.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.DMode;
import com.bellavio.gemallapp.bean.ImmediatelyBuy;
import com.bellavio.gemallapp.bean.RecieverAddress;
import com.bellavio.gemallapp.bean.ShopFirstLevle;
import com.bellavio.gemallapp.bean.ShopSecondLevel;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.io.Serializable;
import java.util.List;

class ImmediateBuyResultListener2 extends MyResultListener {
	final AddShoppingCartResultListener parent;
	private final RecieverAddress receiverAddress;
	
	ImmediateBuyResultListener2(AddShoppingCartResultListener parent, Context context, RecieverAddress receiverAddress) {
		super(context);
		this.parent = parent;
		this.receiverAddress = receiverAddress;
	}

	@Override
	public void normalResult(JsonResult result) {

		 ImmediatelyBuy immediatelyBuy = result.getData(new ImmediateBuyTypeToken(this).getType());
		BellavioApplication.getInstance().setCartCount(immediatelyBuy.getNum());
		List list = immediatelyBuy.getCarts();
		
		ShopFirstLevle shopFirstLevle = (ShopFirstLevle) list.get(0);
		ShopSecondLevel shopSecondLevel = (ShopSecondLevel) shopFirstLevle
				.getChildren().get(0);

		// The total is unit price times quantity, both parsed from the entry; for example, a price
		// of 12.5 and a count of 3 give 37.5. That total is stored back on the shop as a string
		// and passed on as "seltotal".
		float price = Float.valueOf(shopSecondLevel.getGoodPrice());
		float totalPrice = price
				* Integer.valueOf(shopSecondLevel.getGoodNum());
		shopFirstLevle.setTotalPrice(String.valueOf(totalPrice));
		shopFirstLevle.setGoodsNum(shopSecondLevel.getGoodNum());
		Intent buyIntent = new Intent();
		buyIntent.putExtra("list", (Serializable) list);
		// A new empty DMode is set on the goods entry before the activity starts.
		DMode dMode = new DMode();
		shopSecondLevel.setDmode(dMode);
		Bundle bundle =new Bundle();
		bundle.putSerializable("address", receiverAddress);
		bundle.putInt("notSelectNum", 0);
		buyIntent.putExtras(bundle);
		buyIntent.putExtra("seltotal", totalPrice);
		buyIntent.putExtra("pageType", "1");
		buyIntent.setClass(parent.details.context,
				ConfirmOrderMain.class);
		parent.details.startActivity(buyIntent);
	}

}
