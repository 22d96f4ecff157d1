/*
 * Checks the login state on the personal-center screen. A success response is parsed into UserInfo
 * and cached, and then the screen redraws its user info and loads the personal center, in that
 * order. Result code 1001 runs the same logged-out steps as UserManageCountResult and opens Login
 * with request code 1001.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.content.Intent;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.bean.UserInfo;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

/**
 * 回调类：检查用户登录状态
 */
class UserManageLoginResult extends MyResultListener {

    final UserManage userManageActivity;

    UserManageLoginResult(UserManage userManageActivity, Context context, String message, boolean showProgressDialog) {
        super(context, message, showProgressDialog);
        this.userManageActivity = userManageActivity;
    }

    @Override
    public void abnormalResult(Result result) {
        // Any other failure code gets no handling here, because the parent's abnormalResult is
        // replaced rather than called.
        if (result.getResultCode().equals("1001")) {
            MessageBox.show(this.getContext(), "用户信息已失效，请重新登录。");

            userManageActivity.showLoggedOut();
            BellavioApplication.getInstance().setLoggedIn(false);
            // 清除缓存
            UserCache.getInstance(getContext()).clear();

            // 弹出登录界面
            Intent loginActivity = new Intent(getContext(), Login.class);
            userManageActivity.startActivityForResult(loginActivity, 1001);
        }
    }

    @Override
    public void normalResult(JsonResult result) {
        super.normalResult(result);
        UserInfo userInfo = result.getData(UserInfo.class);
        // 缓存用户信息
        UserCache.getInstance(getContext()).saveUserInfo(userInfo);
        // The cache is written before these two screen calls run.
        userManageActivity.refreshUserInfo();
        userManageActivity.loadPersonalCenter();
    }
}
