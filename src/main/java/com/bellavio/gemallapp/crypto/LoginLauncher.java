/*
 * Opens MiniLoginActivity and passes the given receiver's name as the messageTag extra. Only the
 * tag that EventBus matches on is passed, not the receiver object, and a null receiver adds no
 * extra.
 */
package com.bellavio.gemallapp.crypto;

import android.content.Context;
import android.content.Intent;

import com.bellavio.gemallapp.activity.MiniLoginActivity;

public class LoginLauncher {

  public static void launchLogin(Context context, EventReceiver notifyAfterLogin){
    Intent intent = new Intent(context, MiniLoginActivity.class);

    if(null!=notifyAfterLogin){
      intent.putExtra("messageTag", notifyAfterLogin.getName());
    }

    context.startActivity(intent);
  }
}
