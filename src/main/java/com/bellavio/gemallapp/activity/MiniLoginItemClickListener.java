/*
 * Handles a tap in the mini-login GW popup. It reads the row's "gwNum" value, logs in again with
 * it and the stored activity.password, and then dismisses the popup.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import java.util.HashMap;

/**
 * ItemClickListener
 * 
 */
class MiniLoginItemClickListener implements OnItemClickListener {

	final MiniLoginActivity activity;

	MiniLoginItemClickListener(MiniLoginActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
		// The key must match the "gwNum" key that MiniLoginResultListener writes into
		// activity.data.
		HashMap<String, Object> map = (HashMap<String, Object>) parent.getItemAtPosition(i);
		activity.login(map.get("gwNum").toString(), activity.password);
		activity.mPopupWindow.dismiss();
	}

}
