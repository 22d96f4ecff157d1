/*
 * A login screen that checks both inputs are non-empty and sends the account, the password and the
 * device IP to ServiceLoginRegist. The reply is handled by LoginResultListener, which receives
 * this activity. saveLoginAndFinish stores a returned user and closes the screen with an islogin
 * result. showGwPopup lists the entries of accountList in a bottom popup, dims the window while it
 * is open and writes a picked entry into the account field. The static instance field holds the
 * newest Login, and onDestroy clears it only if it still refers to this object.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.g.seed.util.MessageBox;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.UserInfo;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.cache.DeviceInfo;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.web.service.PO.Logindetail;
import com.bellavio.gemallapp.web.service.ServiceLoginRegist;
import com.gardevia.android.Gardevia;

import java.util.HashMap;
import java.util.List;

public class Login extends Activity {
	EditText accountInput,passwordInput;
	PopupWindow gwPopup;
	List<HashMap<String,Object>> accountList;
	public static Login instance;
	private ServiceLoginRegist loginService=new ServiceLoginRegist();
	String loginAccount;
	
	/**
	 * Stores info in UserCache and sets the application's logged-in flag only when that save
	 * succeeds. Either way it returns RESULT_OK with islogin=true and closes the screen.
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
	
	/**
	 * Does no empty-input check of its own; attemptLogin performs that check before calling it.
	 * The device IP is read at call time.
	 */
	final void login(String email,String pwd){
		String ip = DeviceInfo.getIpAddress(this);
		loginAccount=pwd;
		Logindetail vo = new Logindetail(email, pwd, ip);
		loginService.login(vo, new LoginResultListener(this,this,"正在登录...", true));
	}
	
	private void attemptLogin() {
		String email = accountInput.getText().toString().trim();
		String pwd = passwordInput.getText().toString().trim();
		if (!email.equals("") && !pwd.equals("")) {
			login(email,pwd);
		} else {
			MessageBox.show(Login.this, "请填写完整登录信息");
		}
	}

	/**
	 * accountList must be filled before this call, because the adapter reads the "gwNum" key of
	 * each map into the item text.
	 */
	public void showGwPopup(){
		LayoutInflater inflater = (LayoutInflater)
				this.getSystemService(LAYOUT_INFLATER_SERVICE);
				View popview = inflater.inflate(R.layout.gw_popup, null);
				gwPopup =new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
				ColorDrawable cd = new ColorDrawable(0xb0ff0000);
				gwPopup.setBackgroundDrawable(cd);
				WindowManager.LayoutParams lp=Login.this.getWindow().getAttributes(); 
				// Dims the activity window to 40% opacity. gwDismissListener restores full opacity
				// whenever the popup closes, whether by an item pick, the cancel button or an
				// outside touch.
				lp.alpha=0.4f; 
				Login.this.getWindow().setAttributes(lp);
				ListView listView = (ListView)popview.findViewById(R.id.gw_listview);
				Button cancelButton = (Button)popview.findViewById(R.id.gw_cancel);
				TextView textView = (TextView)popview.findViewById(R.id.gw_title);
				textView.setText("请选择需要登录的GW号");
				listView.setAdapter(new SimpleAdapter(Login.this,
						accountList, R.layout.gw_item,
						new String[] { "gwNum" },
						new int[] { R.id.gw_item_text }));
				gwPopup.setOutsideTouchable(true);
				gwPopup.setFocusable(true);
				gwPopup.setTouchable(true);
				gwPopup.setOnDismissListener(gwDismissListener);
				cancelButton.setOnClickListener(gwConfirmListener);
				listView.setOnItemClickListener(gwItemClickListener);
				if(gwPopup != null && gwPopup.isShowing()){
					gwPopup.dismiss();
		        }else{
		        	gwPopup.showAtLocation(popview, Gravity.BOTTOM, 0, 0);
		        }
	}
	
	/**
	 * Copies the tapped item's text into the account field and dismisses the popup, which in turn
	 * restores the window alpha.
	 */
	private OnItemClickListener gwItemClickListener = new OnItemClickListener(){
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				                     int position, long id) {
			TextView textView=(TextView)view.findViewById(R.id.gw_item_text);
			if(accountInput!=null){
				accountInput.setText(textView.getText().toString());
			}
			gwPopup.dismiss();
		}
	};
	
	private OnClickListener gwConfirmListener = new OnClickListener(){
		@Override
		public void onClick(View v) {
			gwPopup.dismiss();
		}
	};
	
	private OnDismissListener gwDismissListener = new OnDismissListener(){
		@Override
		public void onDismiss() {
			WindowManager.LayoutParams lp1=Login.this.getWindow().getAttributes(); 
			lp1.alpha=1f; 
			Login.this.getWindow().setAttributes(lp1);
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);
		accountInput = (EditText) this.findViewById(R.id.login_account_input);
		passwordInput = (EditText) this.findViewById(R.id.login_password_input);
		this.findViewById(R.id.login_register).setOnClickListener(new LoginRegisterClickListener(this));
		instance = this;
	}

	/**
	 * Handles back, submit and quick register. Quick register also finishes this screen, so Back
	 * from registration does not return here.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_back:
			finish();
			break;
		case R.id.login_submit:
			attemptLogin();
			break;
		case R.id.login_register_quick:
			Intent in=new Intent(this,Regist_begin.class);
			in.putExtra("code", 1);
			startActivity(in);
			finish();
			break;
		}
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
	@Override
	protected void onDestroy() {
		// The check stops an older Login being destroyed from clearing a newer one that has
		// already replaced instance.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}
}
