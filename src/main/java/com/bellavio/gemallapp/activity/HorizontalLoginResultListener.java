/*
 * Handles the login response for the horizontal login screen. Result code "1006" only shows a
 * message: the phone number has several GW numbers, so log in from the personal center. Any other
 * code parses UserInfo, passes it to saveLoginAndFinish, and then calls loadShopCartNum.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.g.seed.web.task.MyAsyncTask;
import com.bellavio.gemallapp.bean.UserInfo;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

/**
 *登录监听实现类
 *
 */
class HorizontalLoginResultListener extends MyResultListener {

	final HorizontalLogin login;

	HorizontalLoginResultListener(HorizontalLogin login, Context context, String url, boolean showProgressDialog) {
		super(context, url, showProgressDialog);
		this.login = login;
	}

	@Override
	public void before(MyAsyncTask task) {
		super.before(task);
	}

	@Override
	public void normalResult(JsonResult result) {
		if (result.getResultCode().equals("1006")) {
			MessageBox.show(login.context, "该手机号存在多个GW号，请往个人中心登录。");
		} else {
			UserInfo info = result.getData(UserInfo.class);
			login.saveLoginAndFinish(info);
			login.loadShopCartNum();
		}
	}

}
