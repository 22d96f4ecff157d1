/*
 * Lets the user set a new login password, set a new payment password, or recover a login password
 * by phone, with the mode taken from the "activitycode" intent extra in onCreate. Modes 1 and 2
 * request a verification code on opening, while mode 3 only starts the resend countdown. The
 * submit button runs submitPassword, which checks the three fields and then sends one of three
 * service requests. A changed or recovered login password leads to autoLogin, which logs in with
 * the userId and password fields stored just before the request, caches the user and closes the
 * screen. The countdown reposts countdownTask on handler once a second and is removed in
 * onDestroy.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.g.seed.util.MessageBox;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.UserInfo;
import com.bellavio.gemallapp.cache.AppConfig;
import com.bellavio.gemallapp.cache.DeviceInfo;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.web.service.PO.CheckCodePO;
import com.bellavio.gemallapp.web.service.PO.Logindetail;
import com.bellavio.gemallapp.web.service.PO.SetLogPwdPO;
import com.bellavio.gemallapp.web.service.PO.SetPayPwdPO;
import com.bellavio.gemallapp.web.service.PO.SetPayPwdPO_ReGet;
import com.bellavio.gemallapp.web.service.ServiceLoginRegist;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.gardevia.android.Gardevia;

import java.util.HashMap;
import java.util.List;

/*
 * 重设密码(登录密码、支付密码、找回登录密码)
 */
public class ReSetPassword extends Activity {
	private EditText firstInput;
	private EditText newPasswordInput;
	private EditText confirmPasswordInput;
	/**
	 * Acts as the resend button: startCountdown disables it and the label shows the remaining
	 * seconds until tickCountdown restores it.
	 */
	private TextView getCodeButton;
	ServiceUserManager userService;
	/**
	 * Together with password, written just before each reset request so autoLogin can log in with
	 * the new credentials; in mode 1 this is the cached GW number, in mode 3 the phone number.
	 */
	private String userId;
	private String password;
	// 页面类型：1：重置登录密码；2：重置支付密码；3：找回登录密码
	int activityCode;
	ServiceLoginRegist loginService;
	private TextView titleText;
	TextView hintText;
	/**
	 * Set only in mode 3, from the "number" extra; it is both the code target and the account sent
	 * in the recovery request.
	 */
	String phoneNumber;
	PopupWindow cartPopup;
	/**
	 * Counts down from 60; each tick lowers it by one until it reaches 1, then it goes back to 60.
	 */
	int countdownSeconds = 60;
	final Handler handler = new Handler();
	/** Message 1000 runs onResetComplete. */
	final Handler resetHandler = new ResetPasswordHandler(this);
	Handler messageHandler = new Handler();
	
	/**
	 * Rows for showCartPopup; each map's "gwNum" value is bound to the R.id.num view of a row.
	 */
	List<HashMap<String, Object>> cartItems;

	/**
	 * Marks the app logged in and closes the screen only when the cache write succeeds; if the
	 * write fails the screen stays open.
	 */
	void saveUser(UserInfo userinfo) {
		boolean isSaved = UserCache.getInstance(this).saveUserInfo(userinfo);
		if (isSaved) {
			BellavioApplication.getInstance().setLoggedIn(true);
			finish();
		}
	}

	/*
	 * 网络请求，提交登录密码
	 */
	void submitLoginPassword(String gaiNumber) {
		// Does no field checks of its own; it sends the entered code and new password for the
		// given GW number together with phoneNumber, and on success caches the returned user
		// directly instead of logging in again.
		String code = firstInput.getText().toString().trim();
		String newPassword = newPasswordInput.getText().toString().trim();
		userId = gaiNumber;
		password = newPassword;
		SetLogPwdPO setLogPwdPO = new SetLogPwdPO(gaiNumber, phoneNumber, code, newPassword);
		userService.SetLogPwd(setLogPwdPO, new AsyncWebServiceResultListener<UserInfo>(this,this, "正在提交...", true) {

			@Override
			protected void onSuccess(final UserInfo userinfo) {
				saveUser(userinfo);
			}
		});
	}

	/*
	 * 网络请求,找回登录密码
	 */
	private void resetPayPasswordViaPhone(String code, String newPassword) {
		// Created on first use; submitPassword does the same, so either entry point works first.
		if (userService == null) {
			userService = new ServiceUserManager();
		}
		// After recovery, autoLogin uses the phone number as the account name.
		userId = phoneNumber;
		password = newPassword;
		SetPayPwdPO_ReGet setPayPwdPO_ReGet = new SetPayPwdPO_ReGet(
				phoneNumber, code, newPassword);
		// Several GW numbers on the phone (1006) open the choice popup; else onResetComplete logs in.
		userService.SetLogPwd_ReGet(setPayPwdPO_ReGet,
				new ResetPasswordGaiNumberResultListener(this, this, "正在提交...", true));

	}

	/*
	 * 网络请求，设置支付密码
	 */
	private void setPayPassword(String gaiNumber, String token, String code,
			String newPassword) {
		// Relies on userService already created by submitPassword; on success the caller gets
		// RESETPAY_INTENT_SUCC with an empty bundle, and no login follows because the login
		// password is unchanged.
		SetPayPwdPO setPayPwdPO = new SetPayPwdPO(gaiNumber, token, code,
				newPassword);
		userService.SetPayPwd(setPayPwdPO,
				new AsyncWebServiceResultListener<ResultSimplePO>(this,
						this, "正在提交...", true) {

					@Override
					protected void onSuccess(ResultSimplePO result) {
						Intent intent = new Intent();
		     			Bundle bundle = new Bundle();
		     			intent.putExtras(bundle);
		     			setResult(AppConfig.RESETPAY_INTENT_SUCC, intent);
		     			finish();
					}
				});
	}

	/*
	 * 确认新密码，提交修改
	 */
	void submitPassword() {
		// Checks run in this order and stop at the first failure: empty code (returns with no
		// message), empty password, length, empty confirmation, mismatch.
		if (userService == null) {
			userService = new ServiceUserManager();
		}
		String code = firstInput.getText().toString().trim();
		String newPassword = newPasswordInput.getText().toString().trim();
		String confirmPassWord = confirmPasswordInput.getText().toString()
				.trim();
		// 验证码验证
		if (code == null || code.equals("")) {
			return;
		}
		// 密码验证
		if (newPassword == null || newPassword.equals("")) {
			MessageBox.show(this, "请设置密码");
			return;
		}
		// Modes 1 and 3 accept 6 to 20 characters, so "abc12" (5) is rejected; mode 2 needs
		// exactly 6, matching the LengthFilter(6) set in onCreate.
		if (activityCode != 2) {
			if (newPassword.length() < 6 || newPassword.length() > 20) {
				MessageBox.show(this, "请设置6-20位密码");
				return;
			}
		} else {
			if (newPassword.length() != 6) {
				MessageBox.show(this, "请设置6位支付密码");
				return;
			}
		}
		if (confirmPassWord == null || confirmPassWord.equals("")) {
			MessageBox.show(this, "请再次输入密码");
			return;
		}
		if (!newPassword.equals(confirmPassWord)) {
			MessageBox.show(this, "密码不一致，请重新输入");
			return;
		}
		// 从本地缓存中获取页面的一些信息
		String gaiNumber = UserCache.getInstance(this).getGaiNumber("");
		String phoneNo = UserCache.getInstance(this).getMobile("");
		String token = UserCache.getInstance(this).getToken("");
		// Any activityCode other than 1, 2 or 3 passes validation and sends nothing.
		if (activityCode == 1) { // 登录密码
			userId = gaiNumber;
			password = newPassword;
			SetLogPwdPO setLogPwdPO = new SetLogPwdPO(gaiNumber, phoneNo,
					code, newPassword);
			userService.SetLogPwd(setLogPwdPO,
					new AsyncWebServiceResultListener<ResultSimplePO>(this,
							this, "正在提交...", true) {

						@Override
						protected void onSuccess(ResultSimplePO result) {
							MessageBox.show(getApplicationContext(),
									"密码已经修改");
							// Logs in again with userId and the new password set just above.
							autoLogin();
						}
					});
		} else if (activityCode == 2) { // 支付密码
			setPayPassword(gaiNumber, token, code, newPassword);

		} else if (activityCode == 3) { // 找回登录密码
			resetPayPasswordViaPhone(code, newPassword);
		}
	}

	/*
	 * 自动登录
	 */
	final void autoLogin() {
		// Needs userId and password set by a submit path first. The user is marked logged in and
		// the screen closed only when caching the login result succeeds; on failure the listener's
		// default handling runs and the screen stays open.
		if (loginService == null) {
			loginService = new ServiceLoginRegist();
		}
		String deviceUDID = DeviceInfo.getDeviceId(this);
		Logindetail clodlogin = new Logindetail(userId, password, deviceUDID);
		loginService.login(clodlogin,
				new AsyncWebServiceResultListener<UserInfo>(this, this, "正在自动登录...",
						true) {

					@Override
					protected void onSuccess(UserInfo result) {
						boolean isSQLSuccess = UserCache
								.getInstance(ReSetPassword.this)
								.saveUserInfo(result);
						if (isSQLSuccess) {
							BellavioApplication.getInstance().setLoggedIn(true);
							if (activityCode == 1) { // 重置登录密码
								finish();
							} else if (activityCode == 2) { // 重置支付密码
								finish();
							} else if (activityCode == 3) { // 找回登录密码
								// Mode 3 writes the same user info to the cache a second time
								// before closing.
								UserCache.getInstance(ReSetPassword.this)
										.saveUserInfo(result);
								finish();
							}
						}
					}

					@Override
					protected void onFail(Throwable err, Object result) {
						super.onFail(err, result);
					}
				});
	}

	/** The password is reset: log in with it. */
	final void onResetComplete() {
		autoLogin();
	}

	/*
	 * 请求验证码
	 */
	final void requestCheckCode() {
		if (loginService == null) {
			loginService = new ServiceLoginRegist();
		}
		String mobileNumber;
		// Mode 3 sends the code to the number passed in; the other modes use the cached mobile.
		// Type "2" is the reset code type, as in Regist_begin.
		if (activityCode == 3) { // 找回登录密码
			mobileNumber = phoneNumber;
		} else {
			mobileNumber = UserCache.getInstance(this).getMobile("");
		}
		if (mobileNumber != null && !mobileNumber.equals("")) {
			CheckCodePO checkCodePO = new CheckCodePO(mobileNumber, "2");
			loginService
					.checkcode(
							checkCodePO,
							new AsyncWebServiceResultListener<ResultSimplePO>(
									this, this, "验证码发送中...", true) {

								@Override
								protected void onSuccess(ResultSimplePO result) {
									startCountdown();
								}
							});
		} else {
			// With no number, no request is made and the countdown does not start.
			Toast.makeText(this, "无可用手机号", 1000).show();
		}
	}

	final void startCountdown() {
		getCodeButton.setEnabled(false);
		// The first tick comes one second later, and countdownTask keeps reposting itself after
		// that.
		handler.postDelayed(countdownTask, 1000);
	}

	final void tickCountdown() {
		// Starting from 60, ticks show 59S down to 1S; on the 60th tick the value is 1, so the
		// else branch restores the label, resets to 60, enables the button and removes the pending
		// task.
		if (countdownSeconds < 61 && countdownSeconds > 1) {
			countdownSeconds -= 1;
			getCodeButton.setText(countdownSeconds + "S");
		} else {
			getCodeButton.setText("获取验证码");
			countdownSeconds = 60;
			getCodeButton.setEnabled(true);
			handler.removeCallbacks(countdownTask);
		}
	}

	// Re-posts itself every second until tickCountdown removes it.
	private Runnable countdownTask = new ResetPasswordTimerRunnable(this);

	/*
	 * 购物车PopupWindow
	 */
	public void showCartPopup() {
		LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.cart_popup_layout, null);
		// Focusable so the popup takes touches and key events; showCartPopup builds a new window
		// on each call.
		cartPopup = new PopupWindow(view, LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT, true);
		// 设置PopupWindow的背景
		int color = 0xb0ff0000;
		ColorDrawable dw = new ColorDrawable(color);
		cartPopup.setBackgroundDrawable(dw);
		// 设置PopupWindow之外的屏幕灰度
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Dims the whole activity while the popup is open; popupDismissListener sets alpha back to
		// 1.
		lp.alpha = 0.4f;
		getWindow().setAttributes(lp);
		// 获取控件
		ListView cartListView = (ListView) view.findViewById(R.id.cartListView);
		Button buyButton = (Button) view.findViewById(R.id.buyButton);
		// 设置数据
		SimpleAdapter adapter = new SimpleAdapter(this, cartItems,
				R.layout.cart_popup_item, new String[] { "gwNum" },
				new int[] { R.id.num });
		cartListView.setAdapter(adapter);
		cartPopup.setOutsideTouchable(true);
		cartPopup.setFocusable(true);
		cartPopup.setTouchable(true);

		cartPopup.setOnDismissListener(popupDismissListener);
		buyButton.setOnClickListener(popupButtonListener);
		cartListView.setOnItemClickListener(popupItemClickListener);

		// 显示位置
		if ((cartPopup != null) && (cartPopup.isShowing() == true)) {
			cartPopup.dismiss();
		} else {
			cartPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		}
	}

	// A row submits the new password for the chosen GW number; the button closes the popup.
	private AdapterView.OnItemClickListener popupItemClickListener = new ResetPasswordItemClickListener(this);

	private OnClickListener popupButtonListener = new ResetPasswordDismissClickListener(this);

	private PopupWindow.OnDismissListener popupDismissListener = new PopupWindow.OnDismissListener() {

		@Override
		public void onDismiss() {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			// Undoes the 0.4 dim set in showCartPopup.
			lp.alpha = 1;
			getWindow().setAttributes(lp);

		}
	};

	/**
	 * Only btnSubmit is handled; any other view id does nothing.
	 */
	public void onClick_(View view) {
		switch (view.getId()) {
		case R.id.btnSubmit:
			submitPassword();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.img_tx);
		
		firstInput = (EditText) findViewById(R.id.input1);
		newPasswordInput = (EditText) findViewById(R.id.input2);
		confirmPasswordInput = (EditText) findViewById(R.id.input3);
		hintText = (TextView) findViewById(R.id.input1_text);
		getCodeButton = (TextView) findViewById(R.id.get_code);
		titleText = (TextView) findViewById(R.id.title_text_id);

		// 根据，页面的不同，传递不同的flag值
		activityCode = getIntent().getExtras().getInt("activitycode");

		if (activityCode == 1) {// 重置登录密码
			titleText.setText("重置登录密码");
			requestCheckCode();
		} else if (activityCode == 2) {// 重置支付密码
			titleText.setText("重置支付密码");
			// 设置密码的长度
			newPasswordInput.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD
					| InputType.TYPE_CLASS_NUMBER);
			InputFilter[] filters = { new LengthFilter(6) };
			newPasswordInput.setFilters(filters);
			newPasswordInput.setHint("6位数字密码");
			confirmPasswordInput.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD
					| InputType.TYPE_CLASS_NUMBER);
			InputFilter[] filters_ = { new LengthFilter(6) };
			confirmPasswordInput.setFilters(filters_);
			requestCheckCode();
		} else if (activityCode == 3) {// 找回登录密码
			titleText.setText("找回账号密码");
			phoneNumber = getIntent().getExtras().getString("number");
			hintText.setText("验证码已发送至："+ phoneNumber);
			// In this mode the code was already requested by Regist_begin before this screen
			// opened, so only the countdown runs.
			startCountdown();
		}
		View header_close = findViewById(R.id.header_close);
		header_close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		getCodeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				requestCheckCode();				
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Gardevia.onResume and onPause are called in pairs in every screen here.
		Gardevia.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Gardevia.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// Removes a pending tick so the countdown does not touch the views after the activity is
		// destroyed.
		handler.removeCallbacks(countdownTask);
		super.onDestroy();
	}

}
