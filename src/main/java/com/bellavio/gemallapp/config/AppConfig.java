/*
 * The central place for backend URLs and local storage paths. The URL fields are built by string
 * concatenation once, at class load, so assigning baseHost later does not change memberUrl or the
 * URLs built from it.
 */
package com.bellavio.gemallapp.config;

import android.os.Environment;

public class AppConfig {

	public static String baseHost = "http://api.shop.example";
	public static String memberUrl = baseHost + "/member/";
	public static String createUserUrl = memberUrl + "createuser";
	public static String loginUrl = memberUrl + "Login";
	public static String goodsUrl = baseHost + "/goods/";
	public static String hostSellUrl = memberUrl + "Hostsell";
	/**
	 * A relative path with no host; callers must add a host in front of it.
	 */
	public static String topicUrl = "/topic/getTopic";
	
	public static int defaultIndex = 0;

	public static String dataDir;

	static {
		// Uses external storage when it is mounted and the internal data directory otherwise; the
		// choice is made once, when the class loads.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			dataDir = Environment.getExternalStorageDirectory() + "/BellavioAPP/";
		} else {
			dataDir = Environment.getDataDirectory().getAbsolutePath() + "/BellavioAPP/";
		}
	}

	/** The backend's base URL, from the chosen environment. */
	public String getHost() {
		return BellavioApplication.env.getHostURL();
	}

	/**
	 * 取得下载目录
	 */
	public static String getDownloadDir() {
		// Ends with a slash; ApkUpdater appends the file name straight onto this string.
		return dataDir + "BellavioAPPDownload/";
	}

}
