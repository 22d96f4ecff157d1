/*
 * Checks the server's version response by reading a "version" ApkInfo and comparing its version
 * with the installed version name. If the server's version is newer, it stores the info on the
 * application and starts ApkUpdater for the fragment.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.ApkInfo;
import com.bellavio.gemallapp.config.ApkUpdater;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

/**
 * app更新监听
 * 
 */
class HomeFragmentVersionListener extends MyResultListener {

	final HomeFragment fragment;

	HomeFragmentVersionListener(HomeFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	/**
	 * Compares dotted versions part by part and treats a missing part as "0". Parts of 1 to 18
	 * digits compare as longs, and any other part compares as a string. For example, "1.10"
	 * against "1.9" is positive because 10 > 9, and "2.0" against "2" gives 0.
	 */
	private static int compareVersions(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
			int c = p.matches("\\d{1,18}") && q.matches("\\d{1,18}")
					? Long.valueOf(p).compareTo(Long.valueOf(q)) : p.compareTo(q);
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	@Override
	public void normalResult(JsonResult result) {
		super.normalResult(result);
		if (result.getData() != null) {
			ApkInfo info = result.getData("version", ApkInfo.class);
			// An update is offered only when the server version is newer than the installed version
			// name, comparing dotted components numerically.
			if (compareVersions(info.getApkVersion(), fragment.getVersionName()) > 0) {
				// 设置更新的应用信息
				BellavioApplication.getInstance().setApkInfo(info);
				new ApkUpdater(fragment);
			}
		}
	}

}
