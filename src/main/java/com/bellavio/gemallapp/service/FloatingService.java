/*
 * Bound service whose LocalBinder gives a client in the same process the running instance; every
 * bind receives the same binder object.
 */
package com.bellavio.gemallapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * 悬浮窗口服务, 页面绑定后取得本实例
 */
public class FloatingService extends Service {
	private final IBinder binder = new LocalBinder();

	public class LocalBinder extends Binder {
		public FloatingService getService() {
			return FloatingService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
}
