/*
 * Reference-counts the callers of one shared progress dialog. enqueue hands out a DialogToken and
 * shows the dialog only if none is showing; release removes the token and dismisses the dialog
 * once the queue is empty. If the user cancels the dialog, DialogCancelListener empties the queue
 * and notifies every token's listener.
 */
package com.bellavio.gemallapp.crypto;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

public class DialogQueue {

  /**
   * Package-private so DialogCancelListener can drain it; tokens are held in enqueue order.
   */
  static List<DialogToken> queue = new LinkedList<DialogToken>();

  public static synchronized DialogToken enqueue(Context context, String message, boolean cancelable){
    DialogToken token = new DialogToken();
    queue.add(token);

    if(!DialogHelper.isProgressShowing()){
      try{
        Dialog progressDialog = DialogHelper.showProgressDialog(context, message);
        // The cancelable flag applies only when this call creates the dialog; if one is already
        // showing, its setting is kept.
        progressDialog.setCancelable(cancelable);
      }catch (Exception e){
        //忽略对话框显示失败
      }

    }
    // 设置取消监听，对话框取消时所有token都失效
    DialogHelper.setProgressCancelListener(new DialogCancelListener());

    return token;
  }

  public static synchronized void release(DialogToken token) {
    // Tokens are matched by identity, since DialogToken does not override equals. A token that was
    // already removed, for example by a cancel, is only logged.
    if(queue.contains(token)) {
      queue.remove(token);

      if (queue.isEmpty() && DialogHelper.isProgressShowing()) {
        try{
          DialogHelper.dismissProgressDialog();
        }catch (Exception e){
          //忽略对话框关闭失败
        }
      }
    }else{
      Log.i("QueueDialog", "invalid token-"+token.getToken());
    }
  }
}
