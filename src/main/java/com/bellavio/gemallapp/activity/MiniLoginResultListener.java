/*
 * Handles the mini-login response. Code "1006" wraps each returned GW number in a map under
 * "gwNum", stores the maps in activity.data, and shows the choice popup. Any other code parses
 * UserInfo and saves it in UserCache. Only when that save returns true does it mark the app logged
 * in, show "登录成功", and finish.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.UserInfo;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 结果监听实现类
 *
 */
class MiniLoginResultListener extends MyResultListener {

	final MiniLoginActivity activity;

	MiniLoginResultListener(MiniLoginActivity activity, Context context, String url) {
		super(context, url);
		this.activity = activity;
	}

	@Override
	public void normalResult(JsonResult result) {
		if (result.getResultCode().equals("1006")) {
			List<String> gwNums = result.getData(new MiniLoginGwNumTypeToken(this).getType());
			activity.data = new ArrayList<HashMap<String, Object>>();
			for (int i = 0; i < gwNums.size(); i++) {
				HashMap<String, Object> map = new HashMap<>();
				map.put("gwNum", gwNums.get(i));
				activity.data.add(map);
			}
			activity.showPopupWindow();
		} else {
			
			UserInfo info = result.getData(UserInfo.class);
			// If saving returns false, the activity stays open and no message is shown.
			if (UserCache.getInstance(activity.self()).saveUserInfo(info)) {
				BellavioApplication.getInstance().setLoggedIn(true);
				MessageBox.show(activity.self(), "登录成功");
				activity.finish();
			}
			
		}
	}

}
