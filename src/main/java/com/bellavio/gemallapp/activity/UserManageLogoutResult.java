/*
 * Completes a logout. On success it switches the screen to logged out, marks the app logged out
 * and clears the cached user. On failure it only shows the server's result description.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class UserManageLogoutResult extends MyResultListener {
    final UserManage userManageActivity;

    UserManageLogoutResult(UserManage userManageActivity, Context context, String message, boolean showProgressDialog) {
        super(context, message, showProgressDialog);
        this.userManageActivity = userManageActivity;
    }

    @Override
    public void abnormalResult(Result result) {
        // The parent's abnormalResult is replaced, so a failure leaves the login state and cache
        // unchanged.
        MessageBox.show(userManageActivity, result.getResultDesc());
    }

    @Override
    public void normalResult(JsonResult result) {
        super.normalResult(result);

        // The screen, the app flag and the cache are reset in this order after the inherited
        // normalResult has run.
        userManageActivity.showLoggedOut();
        BellavioApplication.getInstance().setLoggedIn(false);

        // 清除缓存
        UserCache.getInstance(getContext()).clear();
    }
}
