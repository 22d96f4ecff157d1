/*
 * Reports the outcome of an order action: completion, or failure with a message.
 */
package com.bellavio.gemallapp.adapter;

public interface OrderActionCallback {
	
	void onComplete();
	
	public void onFailure(String msg);

}
