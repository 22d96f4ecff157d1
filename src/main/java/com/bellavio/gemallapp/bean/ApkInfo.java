package com.bellavio.gemallapp.bean;

/**
 * The "version" object of machine/checkversion. isAutoDownload "1" makes the update compulsory.
 */
public class ApkInfo {

	private String apkVersion;
	private String downloadUrl;
	private String apkLog;
	private String isAutoDownload;

	public String getApkVersion() {
		return apkVersion;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getApkLog() {
		return apkLog;
	}

	public String getIsAutoDownload() {
		return isAutoDownload;
	}
}
