/*
 * Reads the cart count "num" from the response and stores it on the application as an int. An
 * empty or "0" value leaves the stored count as it was.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

/**
 *获取购物车数量候监听实现类
 *
 */
class HorizontalLoginNumListener extends MyResultListener {

	final HorizontalLogin login;

	HorizontalLoginNumListener(HorizontalLogin login, Context context) {
		super(context);
		this.login = login;
	}

	@Override
	public void normalResult(JsonResult result) {
		// A response without data changes nothing.
		if (result.getData() != null) {
			String num = result.getData("num", String.class);
			if (!num.equals("") && !num.equals("0")) {
				BellavioApplication.getInstance().setCartCount(Integer.valueOf(num));
			}
		}

	}

}
