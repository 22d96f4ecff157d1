/*
 * Lets the user send a refund request with a reason for the order whose id comes in the "id"
 * extra. The refund button handler reads the cached GW number and token, sends them with the order
 * id and reason through ServiceUserManager.orderRefund, and closes the screen when the call
 * succeeds.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.web.service.PO.orderRefundPO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.gardevia.android.Gardevia;

/*
 * 申请退款
 */
public class Refund extends Activity {
	private EditText reasonInput;
	private TextView titleText;
	private String orderId;
	private ServiceUserManager userService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.purchase_refund);
		reasonInput = (EditText) findViewById(R.id.reason);
		// Read once at creation; launching without extras makes getExtras() return null, and this
		// line throws.
		orderId = getIntent().getExtras().getString("id");
		titleText = (TextView) findViewById(R.id.title_text_id);
		titleText.setText("申请退款");
		
		// 返回按钮
		View headerBack = findViewById(R.id.header_close);
		headerBack.setOnClickListener(new View.OnClickListener() {
					
			@Override
			public void onClick(View v) {
				finish();						
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		Gardevia.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Gardevia.onPause(this);
	}

	public void refund(View view) {
		// The service object is created on the first submit and reused for later ones.
		if (userService == null) {
			userService = new ServiceUserManager();
		}
		// 从本地缓存获取用户信息
		String gaiNumber = UserCache.getInstance(this).getGaiNumber("");
		String token = UserCache.getInstance(this).getToken("");
		String reason = reasonInput.getText().toString().trim();
		// An empty or blank reason returns without a message or request.
		if (reason == null || reason.equals("")) {
			return;
		}
		orderRefundPO po = new orderRefundPO(gaiNumber, token,
				orderId, reason);
		userService.orderRefund(po,
				new AsyncWebServiceResultListener<ResultSimplePO>(this,
						this, "正在提交申请...", true) {

					@Override
					protected void onSuccess(ResultSimplePO result) {
						finish();
					}
				});
	}

}
