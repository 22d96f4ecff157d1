package com.bellavio.gemallapp.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.view.TitleBarView;

/**
 * Pay result screen that the WeChat SDK opens after a payment; its title bar closes it.
 */
public class WXPayEntryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wx_pay_entry);
		TitleBarView titleBar = (TitleBarView) findViewById(R.id.wx_pay_titlebar);
		titleBar.initTitleBar("支付结果", new WXPayEntryActivity$1(this));
	}
}
