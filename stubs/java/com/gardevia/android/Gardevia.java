// Stand-in for the missing entry class of the com.gardevia.android analytics and update SDK: analytics, not rebuilt; it only times the session.
package com.gardevia.android;

import android.app.Activity;
import android.content.Context;

public class Gardevia {
	public static void init(Context context) {
	}

	public static void onResume(Activity activity) {
		SessionTimer.setResumeTime(System.currentTimeMillis());
	}

	public static void onPause(Activity activity) {
		SessionTimer.setPauseTime(System.currentTimeMillis());
	}
}
