/*
 * Receives the delivery mode tapped on the delivery mode screen.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.DMode;

public interface  DModeSelectCallback {
	public void onDModeSelected(DMode dm);
}
