/*
 * Shows a login form in a window sized to the full screen width and half its height, pinned to the
 * bottom edge. Submit checks that both fields are non-empty, then sends the trimmed account,
 * password and device id to ServiceLoginRegist, with MiniLoginResultListener handling the reply.
 * Cancel and the back key post the launching intent's optional "messageTag" to EventBus, then
 * close the screen. The register and forgot-password links both open Regist_begin. showPopupWindow
 * lists the entries in data in a popup and dims this window; its three listeners are created once
 * with this activity.
 */
package com.bellavio.gemallapp.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.g.seed.activity.ActivityBase;
import com.g.seed.autowired.Autowired;
import com.g.seed.autowired.InjectView;
import com.g.seed.autowired.OnClick2;
import com.g.seed.util.MessageBox;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.cache.DeviceInfo;
import com.bellavio.gemallapp.crypto.EventBus;
import com.bellavio.gemallapp.view.GEditText;
import com.bellavio.gemallapp.web.service.PO.Logindetail;
import com.bellavio.gemallapp.web.service.ServiceLoginRegist;
import com.gardevia.android.Gardevia;

import java.util.HashMap;
import java.util.List;

@Autowired
public class MiniLoginActivity extends ActivityBase {
	/**
	 * Rows for the popup list; each map's "gwNum" value is bound to R.id.gwNum, and it must be
	 * non-null before showPopupWindow builds its SimpleAdapter.
	 */
	List<HashMap<String, Object>> data;
        @InjectView
	private GEditText userName_et;
	/**
	 * Holds the trimmed password from the latest valid submit.
	 */
	String password;
	ServiceLoginRegist loadService = new ServiceLoginRegist();
	@InjectView
	private GEditText password_et;

	@OnClick2(R.id.txt_cancel)
	void txtCancel_onClick(View v) {
		String tagResult = this.getIntent().getStringExtra("messageTag");

		// The tag is only posted when the launching intent carried a "messageTag" extra; otherwise
		// the screen just closes.
		if (tagResult != null) {
			EventBus.getInstance().post(tagResult);
		}

		finish();
	}

	@OnClick2(R.id.forget_psd)
	void findBackPwd(View v) {
		// The "code" extra is 2 here and 1 in register, which is the only difference between the
		// two launches; unlike register, this screen stays open underneath.
		Intent intent = new Intent(this, Regist_begin.class);
		intent.putExtra("code", 2);
		startActivity(intent);
	}

	final void login(String userName, String password) {
		String deviceId = DeviceInfo.getDeviceId(this);
		Logindetail po = new Logindetail(userName, password, deviceId);
		// The listener gets this activity twice and the text shown while the request runs.
		loadService.login(po, new MiniLoginResultListener(this,  this, "正在登录..."));
	}

	PopupWindow mPopupWindow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.activity_mini_login);

		Display dis = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		/** 宽度与屏幕一致，高度为屏幕的一半 **/
		lp.height = (int) (dis.getHeight() * 0.5);
		lp.width = (int) (dis.getWidth() * 1.0);
		// The edited attributes only take effect once they are set back on the window.
		getWindow().setAttributes(lp);
		// 窗口靠底部显示
		getWindow().setGravity(Gravity.BOTTOM);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Checking that the repeat count is 0 makes a held-down back key cancel only once.
		// Returning true stops the default back handling, because txtCancel_onClick already
		// finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			txtCancel_onClick(null);
			return true;
		}
		return super.onKeyDown(keyCode, event);

	}

	/**
	 * These listeners are built once per activity and shared by every popup that showPopupWindow
	 * creates.
	 */
	private PopupWindow.OnDismissListener onDismissListener = new MiniLoginDismissListener(
			this);

	private AdapterView.OnItemClickListener mSelectGwNum = new MiniLoginItemClickListener(
			this);

	private View.OnClickListener mCancelSelGwNum = new MiniLoginCancelListener(this);

	public void showPopupWindow() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View popupWindow = inflater.inflate(
				R.layout.activity_giftinfo_sumit_popdown, null);

		// Passing true makes the popup focusable, so it takes touches and key presses away from
		// the form.
		mPopupWindow = new PopupWindow(popupWindow,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
		ColorDrawable dw = new ColorDrawable(0xb0ff0000);
		mPopupWindow.setBackgroundDrawable(dw);
		// 降低窗口透明度
		android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
		// The window stays at 0.4 alpha after this call; the dismiss listener is what runs when
		// the popup closes.
		lp.alpha = 0.4f;
		getWindow().setAttributes(lp);

		ListView listView = (ListView) popupWindow.findViewById(R.id.listView);
		Button cancleBtn = (Button) popupWindow.findViewById(R.id.btn_cancle);
		TextView txtTitle = (TextView) popupWindow.findViewById(R.id.txt_popdown_title);
		txtTitle.setText("请选择需要登录的GW号");
		listView.setAdapter(new SimpleAdapter(this, data,
				R.layout.activity_giftinfo_sumit_popdown_item,
				new String[] { "gwNum" }, new int[] { R.id.gwNum }));

		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setTouchable(true);
        // 点击事件
		mPopupWindow.setOnDismissListener(onDismissListener);
		cancleBtn.setOnClickListener(mCancelSelGwNum);
		listView.setOnItemClickListener(mSelectGwNum);
		// A popup that was just built is not yet showing, so this call reaches showAtLocation,
		// anchored at the bottom with zero offsets.
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
		} else {
			mPopupWindow.showAtLocation(popupWindow, Gravity.BOTTOM, 0, 0);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Every pause and resume is reported to Gardevia in matching pairs.
		Gardevia.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Gardevia.onResume(this);		
	}

	@OnClick2(R.id.txt_submit)
	void txtSubmit_onClick(View v) {

		boolean validated = false;
		// TextUtils.isEmpty is true for null or zero length. A field holding only spaces passes
		// this check and is sent as an empty string after trim.
		if (!TextUtils.isEmpty(userName_et.getText())
				&& !TextUtils.isEmpty(password_et.getText()))
			validated = true;
		if (!validated) {
			MessageBox.show(this, "账号和密码不能为空");
		} else {
			String userName = userName_et.getText().toString().trim();
			password = password_et.getText().toString().trim();
			login(userName, password);

		}

	}

	@OnClick2(R.id.txt_regist)
	void register(View v) {
		Intent intent = new Intent(this, Regist_begin.class);
		intent.putExtra("code", 1);
		startActivity(intent);

		// Finishing after the launch means the back key in Regist_begin does not return to this
		// form.
		finish();
	}

}
