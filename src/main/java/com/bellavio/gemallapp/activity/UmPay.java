/*
 * Starts a card payment for a trade number passed as the "tradeNo" extra. When one is present,
 * onCreate shows a message dialog whose negative and positive buttons are handled by UmPayClick
 * and UmPayPayClick. requestPay launches the UmpayQuickPay bind-card flow with request code 10000,
 * and onActivityResult reads the result code that flow returns.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.crypto.DialogHelper;
import com.umpay.quickpay.UmpPayInfoBean;
import com.umpay.quickpay.UmpayQuickPay;

public class UmPay extends Activity {

	DialogHelper payHelper;
	String tradeNo;
	
	private void startPay() {
		// The helper is created once and reused; each call sets up its dialog again for this
		// activity.
		if (payHelper == null) {
			payHelper = DialogHelper.create();
		}
		payHelper.initMessageDialog(this);
		payHelper.setMessageText("连上外网支付吧!");
		payHelper.setNegativeClickListener(new UmPayClick(this));
		payHelper.setPositiveClickListener(new UmPayPayClick(this));
		payHelper.showMessageDialog();
	}
	
	void requestPay(String orderId) {
		// 编号参数
		/** 银行卡持卡人 可为空 **/
		String cardHolder = null;
		/** 编辑操作标识 可为空 **/
		String editFlag = null;
		/** 移动支付手机号 可为空 **/
		String mobileId = null;
		/** 身份证号 可为空 **/
		String identityCode = null;

		// 支付信息类
		UmpPayInfoBean payInfoBean=new UmpPayInfoBean();
		payInfoBean.setCardHolder(cardHolder);
		payInfoBean.setEditFlag(editFlag);
		payInfoBean.setMobileId(mobileId);
		payInfoBean.setIdentityCode(identityCode);

		// The order id is passed as the payment token, and the cached GaiNumber is passed as the
		// tag.
		String token = orderId;

		// 进行支付
		/** REQUEST CODE码 **/
		int requestCode = 10000;
		String tag = UserCache.getInstance(this).getGaiNumber("");
		UmpayQuickPay.requestPayWithBind(UmPay.this, token, tag, null, null,
				payInfoBean, requestCode);
	}

	/**
	 * 以下实现activity方法
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.um_pay_main);

		// getExtras() must not be null here, so the activity has to be started with extras; an
		// empty or missing tradeNo skips the dialog.
		tradeNo = getIntent().getExtras().getString("tradeNo");
		if (tradeNo != null && !tradeNo.equals(""))
			startPay();
	}

	/**
	 * 获取支付结果
	 */
	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Matches the request code used in requestPay; only the result code "0000" produces
		// output, and other codes are ignored.
		if (requestCode == 10000 && data != null) {

			String result = data.getStringExtra("umpResultCode");
			if ("0000".equals(result))
				System.out.println("联动优势");
		}
	}

}
