/*
 * Callback that a DialogToken fires when its progress dialog is cancelled.
 */
package com.bellavio.gemallapp.crypto;

public interface InvalidListener {
  void onInvalid();
}
