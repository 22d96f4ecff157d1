/*
 * Handles the normal login response. Result code "1006" carries a list of GW numbers. Each number
 * is wrapped in a map under "gwNum", stored in login.accountList, and offered in a popup for the
 * user to pick. Any other code parses UserInfo and passes it to saveLoginAndFinish.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.task.MyAsyncTask;
import com.bellavio.gemallapp.bean.UserInfo;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 正常登录/获取GW号监听的实现类
 * 
 */
class LoginResultListener extends MyResultListener {

	final Login login;

	LoginResultListener(Login login, Context context, String url, boolean showProgressDialog) {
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
			List<String> gwNums = result.getData(new LoginGwNumTypeToken(this).getType());
			// A fresh list replaces any earlier one, so a repeated 1006 response does not pile up
			// duplicate rows.
			login.accountList = new ArrayList<HashMap<String, Object>>();
			for (int i = 0; i < gwNums.size(); i++) {
				HashMap<String, Object> map = new HashMap<>();
				map.put("gwNum", gwNums.get(i));
				login.accountList.add(map);
			}
			// 弹出一个选择GW的popup
			login.showGwPopup();
		} else {
			UserInfo info = result.getData(UserInfo.class);
			login.saveLoginAndFinish(info);
		}
	}

}
