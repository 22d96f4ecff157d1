/*
 * Last step of buy-now. From the add-to-cart reply it updates the app cart count and sets the
 * typed quantity and line total on the first shop's first goods entry. It then opens the
 * confirm-order screen for a result, passing the carts, address, total and page type "1".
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
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.io.Serializable;
import java.util.List;

class ImmediateBuyResultListener extends MyResultListener {
	
	final BuyNowAddressResultListener owner;
	private final RecieverAddress address;

	ImmediateBuyResultListener(BuyNowAddressResultListener owner, 
			Context context, String message, RecieverAddress address) {
		super(context, message);
		this.owner = owner;
		this.address = address;
	}

	@Override
	public void normalResult(JsonResult result) {
		//立即购买返回数据处理
		ImmediatelyBuy immediatelyBuy = (ImmediatelyBuy) result.getData(new ImmediatelyBuyTypeToken(this).getType());
		
		this.owner.owner.appInstance.setCartCount(immediatelyBuy.getNum().intValue());
		Intent intent = new Intent();

		List<ShopFirstLevle> carts = immediatelyBuy.getCarts();
		// Only the first goods of the first shop gets the typed quantity and total.
		ShopFirstLevle temp = carts.get(0);
		ShopSecondLevel tem = (ShopSecondLevel) temp.getChildren().get(0);
		String goodsNum = this.owner.owner.quantityText.getText().toString();
		tem.setGoodNum(goodsNum);
		// Total is unit price times quantity, e.g. price "12.5" and quantity "3" give 37.5, stored
		// as "37.5".
		float total = Float.valueOf(tem.getGoodPrice()).floatValue() * Integer.valueOf(tem.getGoodNum()).intValue();
		temp.setTotalPrice(String.valueOf(total));
		temp.setGoodsNum(goodsNum);
		intent.putExtra("list", (Serializable) carts);
		
		// Gives the item an empty DMode object in place of any mode from the reply.
		tem.setDmode(new DMode());
		
		Bundle bundle02 = new Bundle();
		bundle02.putSerializable("address", address);
		intent.putExtras(bundle02);
		intent.putExtra("seltotal", total);
		intent.putExtra("pageType", "1");
		intent.setClass(this.owner.owner.context, ConfirmOrderMain.class);
		// Request code 104 identifies this confirm-order result when it returns to the detail
		// screen.
		this.owner.owner.startActivityForResult(intent, 104);
	}

}
