/*
 * A login window sized to full screen height and half the screen width, with login, register and
 * quick-register controls. A login sends the trimmed account, the password and the device IP to
 * ServiceLoginRegist. HorizontalLoginResultListener receives this activity. saveLoginAndFinish
 * stores a returned user and closes the window. loadShopCartNum requests the cart count using the
 * cached number and token.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.UserInfo;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.cache.DeviceInfo;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.view.GEditText;
import com.bellavio.gemallapp.web.service.PO.Logindetail;
import com.bellavio.gemallapp.web.service.PO.POShopCartNum;
import com.bellavio.gemallapp.web.service.ServiceLoginRegist;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.gardevia.android.Gardevia;

public class HorizontalLogin extends Activity implements View.OnClickListener{

	private ImageButton backButton;
	private Button loginButton;
	private TextView registerButton,quickRegisterButton;
	private GEditText accountInput, passwordInput;
	Context context=this;
	private POShopCartNum shopCartNum;
	private ServiceLoginRegist loginService=new ServiceLoginRegist();
	private ServiceUserManager userService = new ServiceUserManager();
	/**
	 * Must run after setContentView and before bindListeners, which dereferences these fields.
	 */
	private void bindViews(){
		backButton = (ImageButton) findViewById(R.id.horizontal_login_back);
		loginButton = (Button) findViewById(R.id.button_login);
		registerButton = (TextView) findViewById(R.id.fun_register);
		quickRegisterButton = (TextView) findViewById(R.id.fun_register_quick);
		accountInput = (GEditText) findViewById(R.id.ac);
		passwordInput = (GEditText) findViewById(R.id.pw);
	}
	
	/**
	 * Writes info to UserCache and sets the application's logged-in flag only if that save
	 * succeeds. It still returns RESULT_OK with islogin=true and finishes in both cases.
	 */
	final void saveLoginAndFinish(UserInfo info){
		UserCache ud = UserCache.getInstance(this);
		// 保存用户信息到UserCache
		boolean success = ud.saveUserInfo(info);
		if (success) {
			BellavioApplication.getInstance().setLoggedIn(true);
		}
		Intent intent = new Intent();
		intent.putExtra("islogin", true);
		setResult(RESULT_OK, intent);
		finish();
	}
	
	private void bindListeners(){
		backButton.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		quickRegisterButton.setOnClickListener(this);
	}
	
	/**
	 * Builds the cart-count request from the cached credentials and keeps it in shopCartNum. The
	 * reply goes to HorizontalLoginNumListener with this activity.
	 */
	final void loadShopCartNum(){
		UserCache ud = UserCache.getInstance(context);
		String gaiNumber = ud.getGaiNumber("");
		String token = ud.getToken("");
		shopCartNum = new POShopCartNum(gaiNumber, token);
		userService.getShopCartNum(shopCartNum, new HorizontalLoginNumListener(this,this));
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.horizontal_login_back){
			finish();
		}else if(v.getId()==R.id.button_login){
			String ac = accountInput.getText().toString().trim();
			String pw = passwordInput.getText().toString().trim();
			System.out.println("ac : "+ac);
			// Both values were trimmed first, so input made only of spaces counts as empty. It
			// gets the toast and no request is sent.
			if (ac.equals("") || pw.equals("")) {
				Toast.makeText(context, "请填写完整登录信息!", Toast.LENGTH_SHORT)
						.show();
			} else {
				String ip = DeviceInfo.getIpAddress(this);
				Logindetail loginPO = new Logindetail(ac, pw, ip);
				loginService.login(loginPO, new HorizontalLoginResultListener(this,this,"正在登录...", true));
			} 
		}else if(v.getId()==R.id.fun_register){
			// Both register links open Regist_begin and differ only in the code extra: 2 here, 1
			// for quick registration.
			Intent in = new Intent(context, Regist_begin.class);
			in.putExtra("code", 2);
			startActivity(in);
		}else if(v.getId()==R.id.fun_register_quick){
			Intent in = new Intent(context, Regist_begin.class);
			in.putExtra("code", 1);
			startActivity(in);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.horizontal_login);
		
		Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
		WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
		
		// For example, a display reporting 1080 wide and 1920 high gives a window 540 wide and
		// 1920 high.
		p.height = (int) (d.getHeight() * 1.0); // 高度设置为屏幕高度
		p.width = (int) (d.getWidth() * 0.5); // 宽度设置为屏幕宽度的一半
		getWindow().setAttributes((WindowManager.LayoutParams) p);
		getWindow().setGravity(Gravity.TOP);// 设置重力
		getWindow().setGravity(Gravity.RIGHT);// 设置重力
		bindViews();
		bindListeners();
	}
	@Override
	protected void onPause() {
		super.onPause();
		Gardevia.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		Gardevia.onResume(this);
	}
	
}
