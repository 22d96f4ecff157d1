/*
 * Shows a platform Toast with a given text and duration; showToast only forwards an activity to
 * show as its Context.
 */
package com.bellavio.gemallapp.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	public static void show(Context context, String text, int duration) {
		Toast.makeText(context, text, duration).show();
	}

	public static void showToast(Activity activity, String text, int duration) {
		show(activity, text, duration);
	}
}
