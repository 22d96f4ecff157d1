/*
 * First step of registration or phone recovery: the user enters a phone number and a verification
 * code is requested for it. The "code" extra picks the mode, 1 for registration and 2 for reset,
 * which sets both the title and the code type sent. RegistBeginResult then opens the next screen
 * with the number. The static current field lets Regist close this screen once registration is
 * done.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.g.seed.util.MessageBox;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.web.service.PO.CheckCodePO;
import com.bellavio.gemallapp.web.service.ServiceLoginRegist;
import com.gardevia.android.Gardevia;

/*
 * 站内注册
 */
public class Regist_begin extends Activity {
	TextView titleText;
	EditText phoneInput;
	ServiceLoginRegist loginService;
	/**
	 * The default is replaced by the "code" extra in onCreate; with any value other than 1 or 2,
	 * onClick sends no request.
	 */
	int codeType = 1; // 验证码类型：1：注册；2：重置
	/**
	 * Static reference to the last created instance, so Regist can finish this screen after
	 * registration. It is cleared when that instance is destroyed.
	 */
	public static Regist_begin current; 
	
	/*
	 * 请求验证码
	 */
	private void requestCheckCode(final String number, String type) {
		// The number is final so RegistBeginResult can pass it on to the next screen.
		CheckCodePO checkCodePO = new CheckCodePO(number, type);
		if (loginService == null) {
			loginService = new ServiceLoginRegist();
		}
		// RegistBeginResult opens Regist for code 1 and the reset (ReSetPassword 3) for code 2.
		loginService.checkcode(checkCodePO, new RegistBeginResult(this, this, "验证码发送中...", true, number));
	}

	
	/*
	 * 发送验证码按钮
	 */
	public void onClick(View arg0) {
		String number = phoneInput.getText().toString().trim();
		// Only emptiness is checked; the number's format is left to the server.
		if(number==null||number.equals("")){
			MessageBox.show(Regist_begin.this,"请填写正确手机号");
			return;
		}
		if(codeType == 1){ // 注册
			requestCheckCode(number, "1");
		}else if(codeType ==2){ // 重置
			requestCheckCode(number, "2");
		}	
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_regist_begin);
		titleText  =(TextView) findViewById(R.id.title_text_id);
		phoneInput = (EditText) findViewById(R.id.phone_number);
		// Requires extras; without them getExtras() returns null and this line throws.
		codeType = getIntent().getExtras().getInt("code");
		if(codeType == 1){  // 手机注册
			titleText.setText("手机注册");
		}else if(codeType == 2){ // 输入绑定手机号
			titleText.setText("输入绑定手机号");
		}
		current = this;
		
		View header_close = findViewById(R.id.header_close);
		header_close.setOnClickListener(new View.OnClickListener() {
			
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

	@Override
	protected void onDestroy() {
		// Clears the field only if it still points at this instance, so an older instance being
		// destroyed does not drop a newer one's reference.
		if (current == this) {
			current = null;
		}
		super.onDestroy();
	}

}
