/*
 * Payment screen for one or more orders, in one of two modes chosen by the int extra "code". Mode
 * 1 pays with points and shows the cached mobile number. Mode 2 pays by bank card: it reads the
 * trade number, pay number, card number and phone from extras and immediately requests a
 * verification code. pay(View) submits the payment through the shared ServicePay instance, using
 * code plus password in mode 2 and order ids plus code otherwise. A resend countdown runs on a
 * Handler, and the back key returns a result telling whether the success layout was showing.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.cache.AppConfig;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.web.service.PO.PointPayPO;
import com.bellavio.gemallapp.web.service.PO.checkPayNumPO;
import com.bellavio.gemallapp.web.service.PO.submitPayPO;
import com.bellavio.gemallapp.web.service.ServiceLoginRegist;
import com.bellavio.gemallapp.web.service.ServicePay;
import com.gardevia.android.Gardevia;

public class PointPay extends Activity {

	private TextView titleView;
	private TextView phoneLabelView;
	private TextView amountView;
	private TextView phoneCodeLabelView;
	private TextView consumeAmountView;
	private TextView nameView;
	private EditText codeInput;
	private EditText passwordInput;
	private Button sendCodeButton;
	private Button countdownButton;
	LinearLayout pointLayout;
	LinearLayout successLayout;
	/**
	 * Created with the activity and used for every payment and verification request.
	 */
	private ServicePay payService = new ServicePay();
	private String orderIds;
	private String totalPrice;
	LinearLayout cardLayout;
	/**
	 * Created with no arguments on the thread that builds the activity, so posted tasks run on
	 * that thread's looper.
	 */
	final Handler handler = new Handler();
	/**
	 * Posted by startCountdown and removed in resetCountdown, tickCountdown and onDestroy.
	 */
	private Runnable countdownTask = new PointPayTimerRunnable(this);
	/**
	 * Counts down from 60. The value 60 is restored whenever the countdown ends or is reset.
	 */
	int countdownSeconds = 60;
	private ServiceLoginRegist smsService;
	private TextView cardNumberTailView,cardNumberView;
	private String cardNumber;
	private String tradeNo,phone;
	private RelativeLayout bankCardLayout;
	/**
	 * Overwritten in onCreate. If the "code" extra is missing, getInt yields 0, neither setup
	 * branch runs, and pay() then takes the points path.
	 */
	private int payType = 1 ;
	private String payNumber;
	TextView cardHintView;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.point_pay);
		titleView = (TextView) findViewById(R.id.titleTextView);
		phoneLabelView = (TextView) findViewById(R.id.pay_phone);
		amountView = (TextView) findViewById(R.id.pay_amount);

		codeInput = (EditText) findViewById(R.id.pay_code_input);
		passwordInput = (EditText) findViewById(R.id.pay_code_password);
		sendCodeButton = (Button) findViewById(R.id.pay_sendcode);
		countdownButton = (Button) findViewById(R.id.pay_countdown);
		pointLayout = (LinearLayout) findViewById(R.id.pay_point);
		successLayout = (LinearLayout) findViewById(R.id.pay_success_layout);
		cardLayout = (LinearLayout) findViewById(R.id.pay_card_layout);
		consumeAmountView = (TextView) findViewById(R.id.pay_amount_txt);
		phoneCodeLabelView = (TextView) findViewById(R.id.pay_mi_phone);
		nameView = (TextView) findViewById(R.id.pay_name);
		cardHintView = (TextView) findViewById(R.id.pay_card_hint);
		// The resend button starts disabled. It is enabled only by resetCountdown or when a
		// countdown finishes.
		sendCodeButton.setEnabled(false);
		payType = getIntent().getExtras().getInt("code");
		if(payType == 1){
			titleView.setText("积分支付");
			phoneLabelView.setText("手机号：" + UserCache.getInstance(this).getMobile(""));
			phoneCodeLabelView.setText("手机号码：" + UserCache.getInstance(this).getMobile(""));
		}
		else if(payType == 2){
			titleView.setText("银行卡支付");
			bankCardLayout = (RelativeLayout) findViewById(R.id.pay_bank_card_layout);
			cardNumberView = (TextView) findViewById(R.id.pay_bank_card_number);
			cardNumberTailView = (TextView) findViewById(R.id.pay_bank_card_tail);
			
			bankCardLayout.setVisibility(View.VISIBLE);
			cardNumberView.setVisibility(View.VISIBLE);
			cardNumberTailView.setVisibility(View.VISIBLE);
			
			tradeNo = getIntent().getExtras().getString("TradeNo");
			payNumber = getIntent().getExtras().getString("PayNumber");
			cardNumber = getIntent().getExtras().getString("cardNumber");
			phone = getIntent().getExtras().getString("phone");
			cardNumberView.setText(cardNumber);
			cardNumberTailView.setText(cardNumber);
			phoneLabelView.setText("手机号：" + phone);
			phoneCodeLabelView.setText("手机号码：" + phone);
			// Runs before orderIds and totalPrice are read. It depends only on payNumber and
			// tradeNo, which are set just above.
			sendVerifyCode(phone);
		}
		orderIds = getIntent().getExtras().getString("ids");
		// Concatenating with "" turns any extra type into text. If the extra is missing, the
		// result is the string "null".
		totalPrice = getIntent().getExtras().get("total_price") + "";
		amountView.setText("金额：¥" + totalPrice);
		consumeAmountView.setText("消费金额：¥" + totalPrice);
		String name = UserCache.getInstance(this).getUsername("");
		// Falls back to the cached number when no username is stored.
		if(name.equals("")){
			name = UserCache.getInstance(this).getGaiNumber("");
		}
		nameView.setText("姓名：" + name);
		findViewById(R.id.pay_password_reset).setOnClickListener(new PointPayResetPasswordClickListener(this));
		findViewById(R.id.titleTextView_btn).setOnClickListener(new PointPayConfirmClickListener(this));
	}
	/**
	 * Does nothing at all when either the code or the password is empty after trimming.
	 */
	private void submitBankPay(){
		String code = codeInput.getText().toString().trim();
		String pwd = passwordInput.getText().toString().trim();
		if(!code.equals("") && !pwd.equals("")){
			UserCache cache = UserCache.getInstance(this);
			String token = cache.getToken("");
			String gaiNumber = cache.getGaiNumber("");
			submitPayPO po = new submitPayPO(gaiNumber, token, payNumber, tradeNo, code, pwd);
			payService.submitPay(po, new PointPayVerifyResultListener(this, this, "正在支付...", true));
		}
	}
	/**
	 * Sends checkPayNum with the cached number and token plus payNumber and tradeNo. Outside mode
	 * 2 those two fields are never assigned.
	 */
	private void sendVerifyCode(String phone) {
		if (smsService == null) {
			smsService = new ServiceLoginRegist();
		}
		UserCache cache = UserCache.getInstance(this);
		String token = cache.getToken("");
		String gaiNumber = cache.getGaiNumber("");
		checkPayNumPO po = new checkPayNumPO(gaiNumber, token, payNumber, tradeNo);
		payService.checkPayNum(po,
				new PointPayStatusResultListener(this,this, "验证码发送中...", true));
	}

	private void resetCountdown() {
		// Removing the pending task stops any tick from running after the reset. countdownSeconds
		// is restored to 60 here.
		handler.removeCallbacks(countdownTask);
		countdownSeconds = 60;
		// Restores the idle state. The points layout is shown, the card layout is hidden and the
		// code is cleared. The password is cleared only in bank mode.
		countdownButton.setText("");
		countdownButton.setVisibility(View.GONE);
		sendCodeButton.setBackgroundResource(R.drawable.login_get_code_btn_states);
		sendCodeButton.setEnabled(true);
		pointLayout.setVisibility(View.VISIBLE);
		cardLayout.setVisibility(View.GONE);
		codeInput.setText(null);
		if(payType == 2)
			passwordInput.setText(null);
	}

	/**
	 * Schedules countdownTask once, 1000 ms from now, and disables the resend button meanwhile.
	 */
	final void startCountdown() {
		countdownButton.setVisibility(View.VISIBLE);
		sendCodeButton
				.setBackgroundResource(R.drawable.login_before_get_code_bg);
		sendCodeButton.setEnabled(false);
		handler.postDelayed(countdownTask, 1000);
	}

	/**
	 * Each call in the 2–60 range decrements and shows the value. Starting at 60, the first call
	 * shows "59S", and the call at 2 shows "1S". The next call sees 1, takes the else branch,
	 * resets to 60, re-enables resend and removes pending ticks.
	 */
	final void tickCountdown() {
		if (countdownSeconds < 61 && countdownSeconds > 1) {
			countdownSeconds--;
			countdownButton.setText(countdownSeconds + "S");
			sendCodeButton.setEnabled(false);
		} else {
			countdownButton.setText("");
			countdownButton.setVisibility(View.GONE);
			countdownSeconds = 60;
			sendCodeButton
					.setBackgroundResource(R.drawable.login_get_code_btn_states);
			sendCodeButton.setEnabled(true);
			handler.removeCallbacks(countdownTask);
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		// CLEAR_TOP with SINGLE_TOP returns to an existing home instance instead of stacking a new
		// one.
		case R.id.pay_success_home_btn:
			Intent intent = new Intent(this, HomeFragment.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			break;
		case R.id.pay_success_layout_btn:
			Intent i = new Intent(this, HomeFragment.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(i);
			// Started right after the home intent, so the order list (type "-1") opens on top of
			// home.
			Intent intent1 = new Intent(this, MyOrderList.class);
			intent1.putExtra("type", "-1");
			startActivity(intent1);
			break;
		case R.id.pay_sendcode:
			sendVerifyCode(phone);
			break;
		case R.id.pay_reset_cancel:
			resetCountdown();
			break;
		default:
			break;
		}
	}

	protected void onPause() {
		super.onPause();
		Gardevia.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// Removing pending ticks keeps the runnable from touching views after the activity is
		// destroyed.
		handler.removeCallbacks(countdownTask);
		super.onDestroy();
	}

	protected void onResume() {
		super.onResume();
		Gardevia.onResume(this);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent it = new Intent();
			// "is" reports true only when the success layout is visible, which the caller can read
			// as paid.
			if (successLayout.getVisibility() == View.VISIBLE) {
				it.putExtra("is", true);
			} else {
				it.putExtra("is", false);
			}
			setResult(AppConfig.PAY_RESULT_CODE, it);
			finish();
		}
		// finish() has already been called, and the key event is still passed on to the default
		// handling.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * In mode 2 this goes to submitBankPay. Otherwise it requires non-null orderIds and a
	 * non-empty trimmed code, and silently does nothing when either is missing.
	 */
	public void pay(View v) {
		if(payType == 2)
			submitBankPay();
		else {
			UserCache cache = UserCache.getInstance(this);
			String uid = cache.getGaiNumber("");
			String token = cache.getToken("");
			String code = codeInput.getText().toString().trim();
			if (orderIds != null && code != null && !code.equals("")) {
				PointPayPO po = new PointPayPO(uid, token, orderIds, code);
				payService.Pay(po, new PointPayPayResultListener(this,this,
						"正在支付...", true));				
			}
		}
	}

}
