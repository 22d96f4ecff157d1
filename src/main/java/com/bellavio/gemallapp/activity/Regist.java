/*
 * Second step of registration: a code has already been sent to the phone number in the "number"
 * extra, so onCreate starts the 60-second resend countdown at once. The user enters the code and
 * the password twice. submitRegistration checks them and sends RegistPO. On success saveUser
 * caches the returned user, marks the app logged in, and closes both this screen and the
 * Regist_begin screen through its static current reference. countdownTask ticks once a second on
 * handler until tickCountdown removes it, and onDestroy removes it as well.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.g.seed.util.MessageBox;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.UserInfo;
import com.bellavio.gemallapp.cache.DeviceInfo;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.web.service.PO.CheckCodePO;
import com.bellavio.gemallapp.web.service.PO.Logindetail;
import com.bellavio.gemallapp.web.service.PO.RegistPO;
import com.bellavio.gemallapp.web.service.ServiceLoginRegist;
import com.gardevia.android.Gardevia;

/*
 * 注册新用户
 */
public class Regist extends Activity {
	/* the phone number be regist */
	String phoneNumber;
	TextView phoneText;
	EditText passwordInput;
	EditText confirmPasswordInput;
	TextView codeText;
	TextView getCodeButton;
	ServiceLoginRegist loginService;
	TextView titleText;
	String userName;
	int countdownSeconds = 60;
	final Handler handler = new Handler();

	/*
	 * 请求验证码
	 */
	final void requestCheckCode() {
		// Type "1" is the registration code type; ReSetPassword sends "2" for resets.
		CheckCodePO checkCodePO = new CheckCodePO(phoneNumber, "1");
		if (loginService == null) {
			loginService = new ServiceLoginRegist();
		}
		loginService
				.checkcode(
						checkCodePO,
						new AsyncWebServiceResultListener<ResultSimplePO>(this,
								this, "验证码发送中...", true) {

							@Override
							protected void onSuccess(ResultSimplePO result) {
								startCountdown();
							}
						});
	}

	void saveUser(UserInfo userinfo) {
		// Both screens close only when the cache write succeeds.
		boolean isSaved = UserCache.getInstance(this).saveUserInfo(userinfo);
		if (isSaved) {
			BellavioApplication.getInstance().setLoggedIn(true);
			// current is null once that Regist_begin instance has been destroyed, so the check is
			// needed.
			if (Regist_begin.current != null) {
				Regist_begin.current.finish();
			}
			finish();
		}
	}

	private void showMessage(String message) {
		MessageBox.show(Regist.this, message);
	}

	/*
	 * 网络请求，注册新用户
	 */
	private void submitRegistration() {

		// The passwords are not trimmed and have no length check here, unlike the code, which is
		// trimmed.
		String password = passwordInput.getText().toString();
		String confirmPassWord = confirmPasswordInput.getText().toString();
		String code = codeText.getText().toString().trim();
		if (code == null || code.equals("")) {
			showMessage("请输入验证码");
			return;
		}
		// Only equality is checked, so two matching empty passwords pass to the request.
		if (!password.equals(confirmPassWord)) {
			showMessage("请再次确认密码");
			return;
		}
		if (loginService == null) {
			loginService = new ServiceLoginRegist();
		}
		RegistPO registPO = new RegistPO(phoneNumber, password, code);
		loginService.regist(registPO,
		new AsyncWebServiceResultListener<UserInfo>(this,this, "正在提交注册...", true) {

					@Override
					protected void onSuccess(final UserInfo userinfo) {
						saveUser(userinfo);
					}
				});
	}

	/*
	 * 注册成功，自动登录
	 */
	final void autoLogin() {
		if (loginService == null) {
			loginService = new ServiceLoginRegist();
		}
		String deviceUDID = DeviceInfo.getDeviceId(this);
		// Logs in with userName and the current password field; on a successful cache write it
		// closes the same two screens as saveUser.
		String password = passwordInput.getText().toString();
		Logindetail clodlogin = new Logindetail(userName, password, deviceUDID);
		loginService.login(clodlogin,
				new AsyncWebServiceResultListener<UserInfo>(this, this, "正在自动登录...",
						true) {

					@Override
					protected void onSuccess(UserInfo result) {
						boolean isSQLSuccess = UserCache.getInstance(Regist.this).saveUserInfo(result);
						if(isSQLSuccess){
							BellavioApplication.getInstance().setLoggedIn(true);
							if (Regist_begin.current != null) {
								Regist_begin.current.finish();
							}
							finish();
						}
					}
					@Override
					protected void onFail(Throwable err, Object result) {
						super.onFail(err, result);
					}
				});
	}

	final void startCountdown() {
		getCodeButton.setEnabled(false);
		// The first tick comes one second later; countdownTask reposts itself until tickCountdown
		// removes it.
		handler.postDelayed(countdownTask, 1000);
	}

	final void tickCountdown() {
		// Counts 59S down to 1S once per second, then on the 60th tick resets to 60, restores the
		// label and enables the button; each tick also disables the button again.
		if (countdownSeconds < 61 && countdownSeconds > 1) {
			countdownSeconds -= 1;
			getCodeButton.setText(countdownSeconds + "S");
			getCodeButton.setEnabled(false);
		} else {
			getCodeButton.setText("获取验证码");
			countdownSeconds = 60;
			getCodeButton.setEnabled(true);
			handler.removeCallbacks(countdownTask);
		}
	}

	// Re-posts itself every second until tickCountdown removes it.
	private Runnable countdownTask = new RegistTimerRunnable(this);

	/**
	 * Handles btReg and regist_get_code; any other id does nothing.
	 */
	public void onClick(View src) {
		switch (src.getId()) {
		case R.id.btReg:
			submitRegistration();
			break;
		case R.id.regist_get_code:
			requestCheckCode();
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_regist_reg);
		Intent intent = getIntent();
		// Requires extras with "number"; without extras getExtras() returns null and this line
		// throws.
		phoneNumber = intent.getExtras().getString("number");
		phoneText = (TextView) findViewById(R.id.set_psw_text);
		passwordInput = (EditText) findViewById(R.id.set_psw);
		confirmPasswordInput = (EditText) findViewById(R.id.confirm_psw);
		codeText = (TextView) findViewById(R.id.phone_code);
		getCodeButton = (TextView) findViewById(R.id.regist_get_code);
		titleText = (TextView) findViewById(R.id.title_text_id);
		titleText.setText("设置登录密码");
		phoneText.setText("验证码已发送至"+ phoneNumber);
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
		// Starts the countdown without a new request, because Regist_begin sent the code before
		// opening this screen.
		startCountdown();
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

	@Override
	protected void onDestroy() {
		// Removes a pending tick so the countdown stops with the activity.
		handler.removeCallbacks(countdownTask);
		super.onDestroy();
	}

}
