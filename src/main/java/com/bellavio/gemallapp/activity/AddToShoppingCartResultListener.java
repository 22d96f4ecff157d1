/*
 * Handles a successful add-to-cart reply. It parses a ShopCartInfo, shows a success toast, updates
 * the app-wide cart count and finishes the AddToShoppingCart screen with result code 101.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.ShopCartInfo;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class AddToShoppingCartResultListener extends MyResultListener {

	final AddToShoppingCart cart;
	
	AddToShoppingCartResultListener(AddToShoppingCart cart, Context context, String message) {
		super(context, message);
		
		this.cart = cart;
	}

	@Override
	public void normalResult(JsonResult result) {

		ShopCartInfo shopCartInfo = result.getData(new AddToShoppingCartTypeToken(this).getType());

		Toast.makeText(cart.context, "恭喜，添加到购物车成功！",
				Toast.LENGTH_SHORT).show();
		
		cart.app.setCartCount(Integer.valueOf(shopCartInfo.getNum()));
		
		Intent intent = new Intent();
		// The caller gets the same count under the "second" extra, and finish then delivers it
		// with result 101.
		intent.putExtra("second", shopCartInfo.getNum());
		
		cart.setResult(101, intent);		
		
		cart.finish();
	}
}
