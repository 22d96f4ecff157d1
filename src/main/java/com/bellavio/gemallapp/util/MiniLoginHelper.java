/*
 * Starts MiniLoginActivity from any Context. When a receiver is given, its name goes into the
 * extra "messageTag"; when the receiver is null, the extra is left out.
 */
package com.bellavio.gemallapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bellavio.gemallapp.activity.MiniLoginActivity;
import com.bellavio.gemallapp.crypto.EventReceiver;

public class MiniLoginHelper {

    public static void show (Context context, EventReceiver messager) {
        Intent intent = new Intent(context, MiniLoginActivity.class);
        if (messager != null) {
            intent.putExtra("messageTag", messager.getName());
        }
        context.startActivity(intent);
    }

    public static void show (Activity activity, EventReceiver messager) {
        show((Context) activity, messager);
    }

}
