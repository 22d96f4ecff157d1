/*
 * Personal-center screen that switches between a logged-in and a logged-out layout on each resume,
 * based on the application's login flag. The logged-in path binds the profile views, fills them
 * from UserCache and requests fresh user info, whose reply goes to UserManageLoginResult.
 * loadPersonalCenter requests counts for UserManageCountResult in the same way, and logout sends a
 * logout request handled by UserManageLogoutResult. Clicks open the login, register, cart, order,
 * address, bank card and security screens; all except login and register need a login. The cart is
 * opened for a result so the cart badge can be refreshed on return.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.g.seed.util.MessageBox;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceLoginRegist;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.gardevia.android.Gardevia;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class UserManage extends Activity 
{
	
	private TextView titleView;
	
	private TextView nameView;
	private TextView numberView;
	private TextView balanceView;
	private ImageView avatarView;
	
	/**
	 * Cart count badge; hidden while logged out and updated when the cart screen returns.
	 */
	TextView badgeView;
	
	private ServiceLoginRegist loginService;
	/**
	 * Built in onCreate, before any onResume reaches refreshUserInfo, which uses it.
	 */
	private DisplayImageOptions displayOptions; 
	
	/**
	 * Order count labels, hidden while logged out.
	 */
	TextView waitPayView;
	TextView waitReceiveView;
	TextView waitCommentView;
	
	boolean loggedIn = false;
	
	/**
	 * 以下为自定义方法
	 */
	/**
	 * 已登录时显示的界面
	 */
	private void showLoggedIn() 
	{
		/**隐藏未登录界面*/
		View loggedOut = findViewById(R.id.logout_window);
		
		loggedOut.setVisibility(View.GONE);

		/**显示已登录界面*/
		View logIn = findViewById(R.id.login_window);
		logIn.setVisibility(View.VISIBLE);
		
		View logout = findViewById(R.id.logout_btn);
		logout.setVisibility(View.VISIBLE);
		
		/**获得界面控件赋值*/
		avatarView = (ImageView)findViewById(R.id.head_pic_img);
		nameView = (TextView)findViewById(R.id.username_txt);
		numberView = (TextView)findViewById(R.id.gainumber_txt);
		balanceView = (TextView)findViewById(R.id.balance_txt);

		// The profile views are bound only in this method, so refreshUserInfo needs showLoggedIn
		// to have run at least once; here it shows cached data before loadUserInfo fetches newer
		// values.
		refreshUserInfo();
	}
	
	/**
	 * 未登录界面
	 */
	final void showLoggedOut() 
	{

		/**隐藏用户登录界面**/
		View logIn = findViewById(R.id.login_window);
		logIn.setVisibility(View.GONE);
		
		View logout = findViewById(R.id.logout_btn);
		logout.setVisibility(View.GONE);

		/**显示未登录界面**/
		View loggedOut = findViewById(R.id.logout_window);
		loggedOut.setVisibility(View.VISIBLE);
		
		/**登录，注册按钮透明度**/
		View loginLayout = findViewById(R.id.login_layout);
		// An alpha of 150 out of 255 makes the button backgrounds partly transparent; each layout
		// must have a background, or getBackground() returns null.
		loginLayout.getBackground().setAlpha(150);
		
		View registLayout = findViewById(R.id.regist_layout);
		registLayout.getBackground().setAlpha(150);
		
		
		// The badge and order counts are hidden so numbers from the last logged-in state do not
		// show.
		badgeView.setVisibility(View.GONE);
		waitPayView.setVisibility(View.GONE);
		waitReceiveView.setVisibility(View.GONE);
		waitCommentView.setVisibility(View.GONE);
	}
	
	/**
	 * 刷新用户信息
	 */
	final void refreshUserInfo() {
		UserCache userPrefs = UserCache.getInstance(this);

		nameView.setText(userPrefs.getUsername(""));
		numberView.setText("盖象编号："+userPrefs.getGaiNumber(""));
		balanceView.setText("我的余额："+userPrefs.getBalance("")); 
		// The avatar loads with displayOptions: a placeholder drawable while loading, for an empty
		// URL or on failure, and rounded corners once loaded.
		ImageLoader.getInstance().displayImage(userPrefs.getHeadPortrait(""), avatarView, displayOptions);
	}
	
	private ServiceUserManager userService;
	/**
	 * 获取用户信息
	 */
	private void loadUserInfo() 
	{
		// Created lazily and shared by loadUserInfo and loadPersonalCenter.
		if (userService == null) 
		{
			userService = new ServiceUserManager();
		}
		
		UserCache userPrefs = UserCache.getInstance(this);
		
		// The request carries the cached GaiNumber and token.
		PO.GetUserInfoPO getUserInfoPO = new PO.GetUserInfoPO(userPrefs.getGaiNumber(""), userPrefs.getToken(""));
		
		userService.GetUserInfo(getUserInfoPO, new UserManageLoginResult(this, this, "正在加载...", true));
	}
	
	final void loadPersonalCenter() 
	{
		if (userService == null) 
		{
			userService = new ServiceUserManager();
		}
		
		UserCache userPrefs = UserCache.getInstance(this);
		PO.personalCenterPO po_personalCenterPO = new PO.personalCenterPO(userPrefs.getGaiNumber(""), userPrefs.getToken(""));
		userService.personalCenter(po_personalCenterPO,new UserManageCountResult(this, this));
	}
	
	/**
	 * 退出登录
	 */
	private void logout() 
	{
		// Logout uses its own lazily created login service, and UserManageLogoutResult receives
		// the reply.
		if (loginService == null) 
		{
			loginService = new ServiceLoginRegist();
		}
		
		UserCache userPrefs = UserCache.getInstance(this);
		String gaiNumber = userPrefs.getGaiNumber("");
		String token = userPrefs.getToken("");
		PO.LoginoutPO po_loginoutPO = new PO.LoginoutPO(gaiNumber, token);
		loginService.loginout(po_loginoutPO, new UserManageLogoutResult(this, this, "正在注销...", true));
	}
	
	//重写页面监听
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("resultCode : "+resultCode);
		
		switch(requestCode) {
		case 1002:
			// String.valueOf of an int is never empty, so only a zero count hides the badge.
			// Example: a count of 3 shows "3", and 0 hides it. resultCode is not checked, so the
			// badge updates whatever the cart screen returns.
			String cartCount = String.valueOf(BellavioApplication.getInstance().getCartCount());

			if (!cartCount.equals("") && !"0".equals(cartCount)) {
				badgeView.setVisibility(View.VISIBLE);
				badgeView.setText(cartCount);
			} else {
				badgeView.setVisibility(View.GONE);
				badgeView.setText(cartCount);
			}
			
			break;
		}
	}
	
	/**
	 * 用户登录界面响应监听
	 */
	public void onClick(View v) 
	{
		// While logged out, every click except login and register only shows a prompt; tapping the
		// cart, for example, shows "请先登录" instead of opening it.
		if (!BellavioApplication.getInstance().isLoggedIn() && v.getId() != R.id.login_layout && v.getId() != R.id.regist_layout) {
			MessageBox.show(this, "请先登录");
		}
		else
			switch (v.getId()) 
			{
			case R.id.login_layout:
			    Intent intent = new Intent(this, Login.class);
				// Login is started with request code 1001, which onActivityResult does not handle;
				// onResume updates the layout when the user comes back.
				startActivityForResult(intent, 1001);
				break;
			case R.id.regist_layout:
				Intent intent2 = new Intent(this, Regist_begin.class);
				intent2.putExtra("code", 1);
				startActivity(intent2);
				break;
			case R.id.logout_btn:
				logout();
				break;
			case R.id.shopcart_layout:
				Intent intent3 = new Intent();
				intent3.setClass(this, ShoppingCartMain.class);
				// pageType "1" makes the cart return result 0 on back, and request code 1002
				// routes the return to the badge refresh in onActivityResult.
				intent3.putExtra("pageType", "1");
				startActivityForResult(intent3, 1002);			
				break;
			case R.id.mycollection_layout:
				Intent intent4 = new Intent(this, MyCollection.class);
				startActivity(intent4);
				break;
			case R.id.alldingdan_layout:
				Intent orderIntent = new Intent(this, MyOrderList.class);
				// Each order tile opens MyOrderList with a different "type" extra.
				orderIntent.putExtra("type", "-1");
				startActivity(orderIntent);
				break;				
			case R.id.daifukuan_layout:
				Intent orderIntent2 = new Intent(this, MyOrderList.class);
				orderIntent2.putExtra("type", "1");
				startActivity(orderIntent2);
				break;				
			case R.id.daishouhuo_layout:
				Intent orderIntent3 = new Intent(this, MyOrderList.class);
				orderIntent3.putExtra("type", "2");
			    startActivity(orderIntent3);
				break;
			case R.id.getaddress_layout:
				Intent intent5 = new Intent(this, GetGoodsAddress.class);
				startActivity(intent5);
				break;
			case R.id.youhuika_layout:
				Intent bankIntent = new Intent(this, BankCardList.class);
				bankIntent.putExtra("code", 1);
				startActivity(bankIntent);
				break;	
			case R.id.safe_layout:
				Intent intent6 = new Intent(this, AccountSafe.class);
				startActivity(intent6);
				break;
			default:
				break;
			}
	}
	
	/**
	 * 以下实现activity方法
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_manage_main);
		
		/**购物车图标**/
		View cartLayout = findViewById(R.id.shopcart_layout);
		// The shortcut tiles get the same 150-of-255 transparency as the login and register
		// buttons; each needs a background drawable.
		cartLayout.getBackground().setAlpha(150);
		
		/**代付款图标**/
		View waitPayLayout = findViewById(R.id.daifukuan_layout);
		waitPayLayout.getBackground().setAlpha(150);
		
		/**待收货图标**/
		View waitReceiveLayout = findViewById(R.id.daishouhuo_layout);
		waitReceiveLayout.getBackground().setAlpha(150);
		
		/**全部订单图标**/
		View allDingDanLayout = findViewById(R.id.alldingdan_layout);
		allDingDanLayout.getBackground().setAlpha(150);
		
		badgeView = (TextView) findViewById(R.id.shopcart_badge_txt);
		
		waitPayView = (TextView) findViewById(R.id.wait_for_pay_num_txt);
		waitReceiveView = (TextView) findViewById(R.id.wait_for_receive_num_txt);
		waitCommentView = (TextView) findViewById(R.id.wait_for_comment_num_txt);
		
		findViewById(R.id.back_window_btn).setOnClickListener(new UserManageCloseClick(this));
		
		titleView = (TextView)findViewById(R.id.usermanage_title);
		titleView.setText("个人中心");
		
		// RGB_565 uses two bytes per pixel, RoundedBitmapDisplayer(180) rounds the corners with a
		// 180-pixel radius, and images are cached both in memory and on disk.
		displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.usermanage_normal_2_2_mcv)
			.showImageForEmptyUri(R.drawable.usermanage_normal_2_2_mcv)
			.showImageOnFail(R.drawable.usermanage_normal_2_2_mcv)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new RoundedBitmapDisplayer(180))
			.build();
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
		// Checked on every resume, so logging in or out on another screen shows as soon as the
		// user comes back.
		if (BellavioApplication.getInstance().isLoggedIn()) 
		{
			showLoggedIn();
			// showLoggedIn has already shown the cached values; this call fetches current ones.
			loadUserInfo();
		} 
		else 
		{
			showLoggedOut();
		}
	}
}
