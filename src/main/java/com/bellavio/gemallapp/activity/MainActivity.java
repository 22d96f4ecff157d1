/*
 * Splash screen: shows activity_main, then after a delay passes control to MainActivityHandler by
 * posting it a message.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.os.Bundle;

import com.bellavio.gemallapp.R;

/**
 * 启动页：稍候由MainActivityHandler进入主界面
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Posts message code 1000 with no data, to be delivered after 2000 ms (two seconds).
		new MainActivityHandler(this).sendEmptyMessageDelayed(1000, 2000);
	}
}
