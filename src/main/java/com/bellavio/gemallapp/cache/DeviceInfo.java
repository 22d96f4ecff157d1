/*
 * Reads two device identifiers: the first IPv4 address found, and the IMEI with an ANDROID_ID
 * fallback.
 */
package com.bellavio.gemallapp.cache;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.bellavio.gemallapp.data.util.PhoneUtil;

public class DeviceInfo {

	/**
	 * 本机的IPv4地址，取不到时返回 ""
	 */
	public static String getIpAddress(Context context) {
		try {
			// Takes the first non-loopback IPv4 address in interface order. A null interface list
			// makes Collections.list throw, and the catch turns that into "".
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
		}
		return "";
	}

	/**
	 * 设备号: IMEI，取不到时(API 29 起应用无权读取)用 ANDROID_ID，再取不到返回 ""
	 */
	public static String getDeviceId(Context context) {
		String id = PhoneUtil.getIMEI(context);
		if (TextUtils.isEmpty(id)) {
			id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		// Settings.Secure.getString can return null, so this makes sure callers always get a
		// non-null string.
		return id == null ? "" : id;
	}
}
