/*
 * First step of buy-now on the goods detail screen. When the reply holds a receiver address, it
 * builds an add-to-cart request from the seller, shop, goods id, chosen spec and typed quantity.
 * It stores that request on the owner and sends it, passing the address on to
 * ImmediateBuyResultListener for the next step.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.RecieverAddress;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;
import com.bellavio.gemallapp.web.service.PO.POAddShoppingCart;

class BuyNowAddressResultListener extends MyResultListener {
	
	final BusinessGoodDetailsMainSec owner;
	private final String sellerId;
	private final String shopId;
	
	BuyNowAddressResultListener(BusinessGoodDetailsMainSec owner, Context context,
			String message, String sellerId, String shopId) {
		super(context, message);
		this.owner = owner;
		this.sellerId = sellerId;
		this.shopId = shopId;
	}

	@Override
	public void normalResult(JsonResult result) {
		// A reply without data does nothing, so no cart request is sent.
		if(result.getData() != null) {
			
			final RecieverAddress recieverAddress = (RecieverAddress) result.getData(new RecieverAddressTypeToken(this).getType());

			this.owner.cartRequest = new POAddShoppingCart(
					this.sellerId,
					this.shopId,
					String.valueOf(this.owner.goodsId),
					this.owner.chosenSpecId,
					this.owner.quantityText.getText().toString(), 
					"1", 
					"1");
			this.owner.userService.addShoppingCart(this.owner.cartRequest, 
					new ImmediateBuyResultListener(
							this,
							this.owner.context, 
							"请稍候...", 
							recieverAddress));	
		}
	}

}
