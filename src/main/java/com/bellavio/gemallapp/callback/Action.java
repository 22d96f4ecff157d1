/*
 * A callback with no arguments and no result; implementers put their work in run.
 */
package com.bellavio.gemallapp.callback;

public interface Action {
	public void run();
}
