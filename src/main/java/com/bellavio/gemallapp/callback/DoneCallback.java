/*
 * A callback with no arguments; onDone is called to report completion.
 */
package com.bellavio.gemallapp.callback;

public interface DoneCallback {

	public void onDone();

}
