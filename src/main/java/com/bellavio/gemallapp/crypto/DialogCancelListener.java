/*
 * Invalidates every pending token when the shared progress dialog is cancelled. It drains
 * DialogQueue's list and calls each token's listener in queue order.
 */
package com.bellavio.gemallapp.crypto;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
  @Override
  public void onCancel(DialogInterface dialog) {
    // Emptying the list also means later release calls for these tokens only log them as invalid,
    // without dismissing anything.
    while(!DialogQueue.queue.isEmpty()){
      DialogToken token = DialogQueue.queue.remove(0);
      InvalidListener listener = token.getInvalidListener();
      listener.onInvalid();
    }
  }
}
