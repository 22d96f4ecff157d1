/*
 * Base activity that binds FloatingService and reports page start and end to Umeng analytics.
 * onCreate binds; onPause ends the page and unbinds; onResume starts the page; focus gain rebinds
 * and focus loss unbinds; onDestroy unbinds if a connection remains. The connection field is
 * shared state: it is built on first bind and set to null after each unbind in
 * stopFloatingService. When the service connects, it is stored in floatingService and the
 * setFloatingListener hook runs, which subclasses override.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.bellavio.gemallapp.service.FloatingService;
import com.umeng.analytics.MobclickAgent;

/**  
* @des 全局感应服务
*/

public class MyBaseActivity extends Activity{
	/**悬浮服务连接*/
	private ServiceConnection connection;
	protected FloatingService floatingService;
	/**意图*/
	private Intent intent;
	private Context mContext;
	
	
	/**
	 * @des 统计页面
	 * 
	 */
	protected String getName() {
		String name = getClass().getSimpleName();
		return name;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		//调用方法启动悬浮窗口服务
		startFloatingService();
	}
	
	@Override
	protected void onDestroy() {
		if (connection != null) {
			// Only a connection still held is unbound; stopFloatingService sets it to null, so one
			// already unbound in onPause is skipped here.
			unbindService(connection);
		}	
		super.onDestroy();
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getName());
        MobclickAgent.onPause(this);		
        stopFloatingService();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(getName());
        MobclickAgent.onResume(this);
	}
	
	/**
	 * @des 启动悬浮服务（悬浮窗口信息监听）
	 * 
	 */
	
	private void startFloatingService() {
		intent = new Intent(this,FloatingService.class);
		if (connection == null) {
			initServiceConnection();
		}
		// BIND_AUTO_CREATE starts the service if needed; floatingService is set only later, in
		// onServiceConnected.
		bindService(intent, connection, BIND_AUTO_CREATE);
	}

	/**
	 * @title initServiceConnection
	 * @des 返回服务连接
	 */
	private void initServiceConnection() {
		connection = new ServiceConnection() {
			@Override
			public void onServiceDisconnected(ComponentName name) {
			}
			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				floatingService = ((FloatingService.LocalBinder) service)
						.getService();
				// 设置触摸监听
				if (floatingService != null) {
					setFloatingListener();
				}
			}
		};
	}	
	/**
	 * @des 停止
	 * 
	 */
	
	private void stopFloatingService(){
		if(connection!=null){
			unbindService(connection);
			connection = null;
		}
	}
	
	 @Override 
	public void onWindowFocusChanged(boolean hasFocus) { 
		 super.onWindowFocusChanged(hasFocus); 
		 if(hasFocus){
			 //启动服务
			 startFloatingService();
		} else {
			stopFloatingService();
		}	
	}
	 
	 /**
	  * @title setFloatingListener
	  * @des 悬浮窗口事件监听
	  */
	 protected void setFloatingListener() {
		}
}
