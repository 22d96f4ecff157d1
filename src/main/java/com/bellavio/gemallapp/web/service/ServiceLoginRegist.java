/*
 * Account requests: login, logout, registration and sending a verification code, each a single
 * asyncPost of its PO to its path. Nothing is stored here; saving a token or user info after a
 * reply is left to the listener.
 */
package com.bellavio.gemallapp.web.service;

import com.g.seed.web.task.MyAsyncTask;

public class ServiceLoginRegist extends Service {
    // 登录
    public void login(PO.Logindetail po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.LoginURL, po, listener);
    }
    // 登出
    public void loginout(PO.LoginoutPO po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.LoginoutURL, po, listener);
    }
    //注册
    public void regist(PO.RegistPO po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.RegistURL, po, listener);
    }
    //发送验证码
    public void checkcode(PO.CheckCodePO po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.SendCodeURL, po, listener);
    }
}
