/*
 * Default token listener that ignores invalidation, so callers never need a null check.
 */
package com.bellavio.gemallapp.crypto;

class NoopInvalidListener implements InvalidListener {
  final DialogToken owner;

  NoopInvalidListener(DialogToken owner) {
    this.owner = owner;
  }

  @Override
  public void onInvalid() {
    //do nothing
  }
}
