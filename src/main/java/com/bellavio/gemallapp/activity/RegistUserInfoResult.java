/*
 * Parses the registration response into a UserInfo and hands it to Regist.saveUser. Only
 * normalResult is overridden, so the other outcomes keep the behaviour inherited from
 * MyResultListener.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.UserInfo;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

/**
 * @category 注册用户资料结果处理实现类
 */
class RegistUserInfoResult extends MyResultListener {
    final Regist registActivity;

    RegistUserInfoResult(Regist regist, Context context, String message,
                         boolean cancelable) {
        super(context, message, cancelable);
        this.registActivity = regist;
    }

    @Override
    public void normalResult(JsonResult result) {
        UserInfo info = result.getData(UserInfo.class);
        registActivity.saveUser(info);
    }
}
