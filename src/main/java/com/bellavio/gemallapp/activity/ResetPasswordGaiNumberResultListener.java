/*
 * Handles the reply when a password reset may match several gai numbers. With code 1006, it wraps
 * each number in a map keyed gwNum, stores the maps in cartItems and opens the picker popup. With
 * any other successful code, it posts message 1000 to resetHandler and closes Regist_begin.current
 * if one is set.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ResetPasswordGaiNumberResultListener extends MyResultListener {
    final ReSetPassword resetPassword;

    ResetPasswordGaiNumberResultListener(ReSetPassword reSetPassword, Context context, String msg, boolean showDialog) {
        super(context, msg, showDialog);
        this.resetPassword = reSetPassword;
    }

    @Override
    public void abnormalResult(Result result) {
        super.abnormalResult(result);
    }

    @Override
    public void normalResult(JsonResult json) {
        super.normalResult(json);
        // code 1006 returns several numbers for the user to pick from
        if (json.getResultCode().equals("1006")) {
            List<String> list = (List) json.getData("gai_number", new GaiNumberListTypeToken(this).getType());
            resetPassword.cartItems = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                // Each map holds one gwNum entry, the key ResetPasswordItemClickListener reads
                // back when a row is tapped. For example, three numbers give three maps.
                HashMap map = new HashMap();
                map.put("gwNum", list.get(i));
                resetPassword.cartItems.add(map);
            }
            resetPassword.showCartPopup();
            return;
        }
        // A delay of 0 queues message 1000 rather than calling onResetComplete directly.
        // ResetPasswordHandler then runs it when the message is handled.
        resetPassword.resetHandler.sendEmptyMessageDelayed(1000, 0);
        // Finishes Regist_begin.current right away, while that screen is still there.
        if (Regist_begin.current != null) {
            Regist_begin.current.finish();
        }
    }
}
