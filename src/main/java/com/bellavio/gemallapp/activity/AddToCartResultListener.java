/*
 * Handles the reply to an add-to-cart request from the goods detail screen: it parses the cart
 * summary, shows a success toast, then updates the owner's cart badge and the app-wide cart count
 * from that summary's item number.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.ShopCartInfo;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

 class AddToCartResultListener extends MyResultListener {
	
	final BusinessGoodDetailsMainSec owner;
	
	AddToCartResultListener(BusinessGoodDetailsMainSec owner, Context context,
			String message) {
		super(context, message);
		this.owner = owner;
	}

	@Override
	public void normalResult(JsonResult result) {
		if(result.getData() != null) {
			
			ShopCartInfo shopCartInfo = (ShopCartInfo) result.getData(new ShopCartInfoTypeToken(this).getType());
	
			Toast.makeText(this.owner.context, "恭喜，添加到购物车成功！", Toast.LENGTH_SHORT).show();
			
			// The badge is shown only for a positive count; for zero it keeps its earlier state,
			// while the app count below is still set to zero.
			if(Integer.valueOf(shopCartInfo.getNum()).intValue() > 0) {
				this.owner.cartBadge.setVisibility(View.VISIBLE);
				this.owner.cartBadge.setText(shopCartInfo.getNum());
			}
			this.owner.appInstance.setCartCount(Integer.valueOf(shopCartInfo.getNum()).intValue());
		}
	}

}
