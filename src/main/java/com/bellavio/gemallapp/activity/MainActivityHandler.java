/*
 * Handler for the start screen. Message 1000 opens HomeFragment and finishes MainActivity, so Back
 * does not return to it; other codes are ignored.
 */
package com.bellavio.gemallapp.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 *Handler 1000时进入主界面
 * 
 */
class MainActivityHandler extends Handler {

	final MainActivity activity;

	MainActivityHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1000:
			Intent intent = new Intent(activity, HomeFragment.class);
			activity.startActivity(intent);
			activity.finish();
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}

}
