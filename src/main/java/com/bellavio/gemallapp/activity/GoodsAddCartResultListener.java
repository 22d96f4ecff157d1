/*
 * Handles the add-to-cart reply on the goods detail screen. On success it parses a ShopCartInfo,
 * shows a toast and sets the app-wide cart count. A failure with result code 1001 opens
 * HorizontalLogin instead of the base error handling, and any other failure goes to the base
 * listener.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.bean.ShopCartInfo;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class GoodsAddCartResultListener extends MyResultListener {

	final ZhenZhiLifeGoodsDetails details;
	
	GoodsAddCartResultListener(ZhenZhiLifeGoodsDetails details, Context context,
			String message) {
		super(context, message);
		
		this.details = details;
	}

	@Override
	public void normalResult(JsonResult result) {
		ShopCartInfo shopCartInfo = result.getData(new ShopCartInfoTypeToken2(this).getType());

		Toast.makeText(details.context, "恭喜，添加到购物车成功！",
				Toast.LENGTH_SHORT).show();
		// The count is parsed with Integer.valueOf, so a non-numeric value throws.
		BellavioApplication.getInstance().setCartCount(Integer.valueOf(shopCartInfo.getNum()));

	}
	
	@Override
	public void abnormalResult(Result result) {
		
		// Result code 1001 sends the user to the login screen
		if (result.getResultCode().equals("1001")) {
			Intent intent = new Intent();
			intent.setClass(details.context, HorizontalLogin.class);
			details.startActivity(intent);
		} else {
			super.abnormalResult(result);
		}
	}
}
