/*
 * Ties each request to a RequestQueue unit created at construction. before stores the call and
 * subscribes to the unit. after shows an exception dialog when one is given and removes the unit.
 * onInvalid cancels the call and removes the unit. onResponse and onError are left empty for
 * subclasses to fill.
 */
package com.bellavio.gemallapp.web.netroid;

import android.content.Context;

import com.bellavio.gemallapp.util.DialogUtil;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;

public class NetworkResultListener<T> extends OKHttpClientManager.ResultCallBack<T>
        implements RequestQueue.RequestUnit.RequestStatusListener {
    private Context mContext;
    private Call mCall;
    private RequestQueue.RequestUnit unit;

    public NetworkResultListener(Context context, String actionType) {
        mContext = context;
        unit = RequestQueue.addRequest(mContext, actionType);
    }

    @Override
    public void before(Call mCall) {
        this.mCall = mCall;
        if (unit != null)
            unit.setListener(this);
    }

    @Override
    public void onResponse(T obj, String code, String msg) {
    }

    @Override
    public void onError(Request request, Exception e, String code, String msg) {

    }

    @Override
    public void after(Exception excption) {
        // A dialog is queued only when the context is still held and DialogUtil allows it.
        if (null != excption) {
            if (mContext != null && DialogUtil.canShowDialog(mContext))
                RequestQueue.addExceptionDialogs(new RequestQueue.ExceptionStatus(mContext, excption));
        }
        if (unit != null) {
            RequestQueue.removeRUnit(unit);
        }
    }

    @Override
    public void onInvalid() {
        if (mCall != null) {
            mCall.cancel();
        }
        // Clearing the context means a later after call queues no dialog.
        mContext = null;
        if (unit != null) {
            RequestQueue.removeRUnit(unit);
        }
    }

}
