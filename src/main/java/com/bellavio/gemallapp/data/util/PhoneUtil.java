/*
 * Reads phone details through TelephonyManager. getIMEI returns the device id, or the empty string
 * when the call throws, and simIsAvailable reports whether the SIM state is ready.
 */
package com.bellavio.gemallapp.data.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

public class PhoneUtil {
	/**
	 * 获取用户手机的IMEI，用来唯一的标识
	 * @param context this
	 * @return 用户手机的IMEI
	 */
	public static String getIMEI(Context context){
		String imei = "";
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			imei = tm.getDeviceId();
		} catch (Exception e) {
			Log.e("PhoneUtil.getIMEI", e.getMessage());
		}
		return imei;
	}

	public static boolean simIsAvailable(Context context) {
		TelephonyManager TM = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		
		int state = TM.getSimState();
		// Only SIM_STATE_READY returns true; the listed states and any other state, such as a
		// network-locked SIM, return false.
		switch (state) {
		case TelephonyManager.SIM_STATE_ABSENT:
			
			return false;
		case TelephonyManager.SIM_STATE_PIN_REQUIRED:
			return false;
		case TelephonyManager.SIM_STATE_PUK_REQUIRED:
			return false;
		case TelephonyManager.SIM_STATE_READY:
			return true;
		case TelephonyManager.SIM_STATE_UNKNOWN:

			return false;
		}
		return false;
	}
}
