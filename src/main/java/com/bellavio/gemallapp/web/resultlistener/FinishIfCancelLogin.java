package com.bellavio.gemallapp.web.resultlistener;

import android.app.Activity;
import android.content.Context;

import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.crypto.EventBus;
import com.bellavio.gemallapp.crypto.EventMessage;
import com.bellavio.gemallapp.crypto.EventReceiver;
import com.bellavio.gemallapp.crypto.LoginLauncher;

/**
 * Code 1001 (not logged in) opens the login screen; when the user cancels the login, the screen
 * that needed it (the context, an activity) is closed.
 */
public class FinishIfCancelLogin extends MyResultListener {

    public FinishIfCancelLogin(Context context) {
        super(context);
    }

    public FinishIfCancelLogin(Context context, String text) {
        super(context, text);
    }

    public FinishIfCancelLogin(Context context, String text, boolean show) {
        super(context, text, show);
    }

    @Override
    public void abnormalResult(Result result) {
        super.abnormalResult(result);
        if ("1001".equals(result.getResultCode())) {
            EventReceiver onCancel = null;
            if (getContext() instanceof Activity) {
                final Activity activity = (Activity) getContext();
                // The login screen posts this tag when it is cancelled.
                onCancel = new EventReceiver("FinishIfCancelLogin" + System.identityHashCode(this)) {
                    @Override
                    public void receive(EventMessage message) {
                        activity.finish();
                    }
                };
                EventBus.getInstance().register(activity, onCancel);
            }
            LoginLauncher.launchLogin(getContext(), onCancel);
        }
    }
}
