package com.bellavio.gemallapp.web.resultlistener;

import android.content.Context;

import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.crypto.LoginLauncher;

/**
 * Code 1001 (not logged in) opens the login screen; after logging in the user repeats the action.
 */
public class LoginToContinue extends MyResultListener {

    public LoginToContinue(Context context) {
        super(context);
    }

    @Override
    public void abnormalResult(Result result) {
        super.abnormalResult(result);
        if ("1001".equals(result.getResultCode())) {
            LoginLauncher.launchLogin(getContext(), null);
        }
    }
}
