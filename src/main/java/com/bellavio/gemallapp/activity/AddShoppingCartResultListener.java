/*
 * Handles the first reply of a buy-now flow. It reads a receiver address from the result, then
 * builds a POAddShoppingCart request from the detail screen's current goods, spec and count. It
 * stores that request on the screen and sends it through userManager with an
 * ImmediateBuyResultListener2, which carries the address into the next step.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.RecieverAddress;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;
import com.bellavio.gemallapp.web.service.PO.POAddShoppingCart;

class AddShoppingCartResultListener extends MyResultListener {

	final ZhenZhiLifeGoodsDetails details;
	private final String goodsCode;
	private final String specCode;
	
	AddShoppingCartResultListener(ZhenZhiLifeGoodsDetails details, Context context,
			String message, String goodsCode, String specCode) {
		super(context, message);
	
		this.goodsCode = goodsCode;
		this.specCode = specCode;
		this.details = details;
	}

	@Override
	public void normalResult(JsonResult result) {

		RecieverAddress receiverAddress = result.getData(new RecieverAddressTypeToken2(this).getType());

		
		// The count is taken from the text field as typed, and the two trailing "1" arguments are
		// passed as fixed values.
		details.buyCartRequest = new POAddShoppingCart(goodsCode,
				specCode, details.goodsId, details.specId,
				details.countText.getText().toString(), "1", "1");

		details.userManager.addShoppingCart(details.buyCartRequest,
				new ImmediateBuyResultListener2(this, details.context,
						receiverAddress));
	}

}
