/*
 * A callback that receives a single int through onResult.
 */
package com.bellavio.gemallapp.callback;

public interface IntCallback {
	public void onResult(int data);
}
