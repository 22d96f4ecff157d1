/*
 * Drives one points payment. onCreate shows the wx_pay_entry layout, keeps the order ids and opens
 * a PasswordInputDialog with a callback object that is given this activity. poin_pay then builds
 * the PointPayPO and sends it through ServicePay.Pay, and a normal reply closes the screen.
 */
package com.bellavio.gemallapp.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.util.PasswordInputDialog;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServicePay;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;
import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;

/**
 * Pays the orders of the "ids" extra with points: asks the pay password, then sends pay/pointPay.
 */
public class WXPayEntrySActivity extends Activity {
	/**
	 * Set once in onCreate from the "ids" intent extra; it is null when the extra is absent and
	 * goes into the PO as read.
	 */
	String orderIds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wx_pay_entry);
		orderIds = getIntent().getStringExtra("ids");
		new PasswordInputDialog(this, new WXPayEntrySActivity$2(this)).show();
	}

	void poin_pay(String password) {
		UserCache cache = UserCache.getInstance(this);
		// The member number and token are read from UserCache at the moment of paying, so the
		// login in effect then is the one the payment is sent for.
		PO.PointPayPO po = new PO.PointPayPO(cache.getGaiNumber(""), cache.getToken(""), orderIds, password);
		// "正在支付..." shows as a loading dialog while the request runs. Only a normal reply finishes
		// the activity, so after an abnormal reply the user stays here with the MessageBox error.
		new ServicePay().Pay(po, new MyResultListener(this, "正在支付...", true) {
			@Override
			public void normalResult(JsonResult result) {
				super.normalResult(result);
				MessageBox.show(getContext(), "支付成功");
				finish();
			}
		});
	}
}
