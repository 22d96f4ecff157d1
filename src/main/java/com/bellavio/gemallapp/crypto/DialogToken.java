/*
 * Handle returned by DialogQueue.enqueue. Releasing it removes it from the queue, and its listener
 * is called if the dialog is cancelled first.
 */
package com.bellavio.gemallapp.crypto;

public class DialogToken {

  private InvalidListener invalidListener;
  private String timestamp;
  private String token;

  /**
   * Starts with a no-op listener so the cancel path can call onInvalid without a null check. The
   * token string is the creation time in milliseconds, so two tokens made in the same millisecond
   * share it; the string only serves logging.
   */
  public DialogToken() {
    invalidListener = new NoopInvalidListener(this);
    timestamp = String.valueOf(System.currentTimeMillis());
    token = timestamp;
  }

  public void release(){
    DialogQueue.release(this);
  }

  public void setInvalidListener(InvalidListener listener){
    this.invalidListener = listener;
  }

  public String getToken() {
    return token;
  }

  public InvalidListener getInvalidListener() {
    return invalidListener;
  }
}
