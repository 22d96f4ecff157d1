/*
 * A default request listener for MyAsyncTask. before may open a ProgressDialog and after closes
 * it, with the dialog field carrying it between the two calls. abnormalResult shows the reply's
 * resultDesc in a MessageBox. normalResult does nothing, so subclasses override it to act on
 * success.
 */
package com.bellavio.gemallapp.web.resultlistener;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.g.seed.web.task.MyAsyncTask;

/**
 * Base listener: shows a loading dialog with the given text while the request runs (when show is
 * set and the context is an activity) and shows the reply's resultDesc on an abnormal result.
 */
public class MyResultListener implements MyAsyncTask.AsyncResultListener {

    private Context context;
    private String text;
    private boolean show;
    /**
     * Defaults to true, so the back key can dismiss the dialog unless setCancelable(false) is
     * called before before runs.
     */
    private boolean cancelable = true;
    private ProgressDialog dialog;

    /**
     * Leaves context null, so before shows no dialog and abnormalResult shows no message.
     */
    public MyResultListener() {
    }

    /**
     * With no text and show false, no dialog is shown.
     */
    public MyResultListener(Context context) {
        this(context, null, false);
    }

    /**
     * Giving a text turns the loading dialog on.
     */
    public MyResultListener(Context context, String text) {
        this(context, text, true);
    }

    public MyResultListener(Context context, String text, boolean show) {
        this.context = context;
        this.text = text;
        this.show = show;
    }

    public Context getContext() {
        return context;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void before(MyAsyncTask task) {
        // A ProgressDialog needs an activity window, so a plain Context never gets one. The
        // isFinishing check keeps a dialog off an activity that is closing.
        if (show && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setMessage(text);
            dialog.setCancelable(cancelable);
            dialog.show();
        }
    }

    @Override
    public void normalResult(JsonResult result) {
    }

    @Override
    public void abnormalResult(Result result) {
        if (context != null) {
            MessageBox.show(context, result.getResultDesc());
        }
    }

    @Override
    public void after(Result result) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was never shown or is already gone, so a later before
        // starts fresh and a second after does nothing.
        dialog = null;
    }
}
