/*
 * One-method callback telling the implementer that a refresh should happen.
 */
package com.bellavio.gemallapp.adapter;

public interface RefreshCallback {
	
	public void onRefresh();
	
}
