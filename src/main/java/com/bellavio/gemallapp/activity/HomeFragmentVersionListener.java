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

	@Override
	public void normalResult(JsonResult result) {
		super.normalResult(result);
		// The "version" field is read only when the payload has data.
		if (result.getData() != null) {
			ApkInfo info = result.getData("version", ApkInfo.class);
			// An update is offered only when the server version sorts after the installed version
			// name under String.compareTo.
			if (info.getApkVersion().compareTo(fragment.getVersionName()) > 0) {
				// 设置更新的应用信息
				BellavioApplication.getInstance().setApkInfo(info);
				// ApkInfo is stored on the application before the updater is created with the
				// fragment alone.
				new ApkUpdater(fragment);
			}
		}
	}

}
