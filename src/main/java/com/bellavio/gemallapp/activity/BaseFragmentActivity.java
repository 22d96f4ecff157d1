/*
 * FragmentActivity base that shows the three-icon floating bar as a separate system window while
 * the activity is started. onStart inflates and adds the window, and onStop removes it through the
 * application-context WindowManager. Here the icons keep the sizes from their layout file and the
 * window sits at the left edge. Tapping home returns to HomeFragment; tapping cart or user first
 * brings HomeFragment forward, then opens that screen on top.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import com.bellavio.gemallapp.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**  
* @des FragmentActivity的基类
*/

public class BaseFragmentActivity  extends FragmentActivity {
	/**
	 * 浮动窗口视图
	 * **/
	private View mView;
	/**
	 * The activity itself, used to get the WindowManager and to inflate the floating layout.
	 */
	private Context mContext=this;
	@Override
	protected void onStart() {
		super.onStart(); 
//添加悬浮窗口
		addFloatingWindow();
	}
	@Override
	protected void onStop() {
		super.onStop();
		WindowManager windowManager = (WindowManager) this
				.getApplicationContext().getSystemService(
						Context.WINDOW_SERVICE);
		if (mView != null) {
			// Removes the view added in onStart; a new one is inflated and added on the next
			// start.
			windowManager.removeView(mView);
		}
	}	
	/**
	 * @title addFloatingWindow
	 * @des 添加悬浮窗口
	 */
	private void addFloatingWindow() {
		int windowDispayHeight = 0; // 可以显示的高度
		WindowManager windowManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		windowDispayHeight = display.getHeight(); // 可用显示大小的高
		
		int x = 0;
		// Window top at three quarters of the display height: 1920 pixels gives 1920 - 480 = 1440,
		// while x stays 0 at the left edge.
		int y = windowDispayHeight - windowDispayHeight / 4;
		// 装载视图
		mView = LayoutInflater.from(mContext).inflate(
				R.layout.global_window_main, null);
		// 注册视图
		WindowManager windowManager2 = (WindowManager) getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		LayoutParams layoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				LayoutParams.TYPE_PHONE, 8, PixelFormat.TRANSLUCENT);
		// 设置显示效果
		layoutParams.type = LayoutParams.TYPE_TOAST;
		layoutParams.format = PixelFormat.RGBA_8888; 
		layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
		layoutParams.x = x;
		layoutParams.y = y;
		// Added through the application-context WindowManager, which onStop also uses to remove
		// it.
		windowManager2.addView(mView , layoutParams);		
		View imagehome = mView.findViewById(R.id.global_home_iv);
		imagehome.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				// Enter and exit calls bracket the click for the NBS tracing engine.
				NBSEventTraceEngine.onClickEventEnter(v, this);
				Intent intent = new Intent(BaseFragmentActivity.this,HomeFragment.class);
				// CLEAR_TOP with SINGLE_TOP reuses an existing HomeFragment and drops
				// screens above it.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		View imageCart = mView.findViewById(R.id.global_shop_cart_iv);
		imageCart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				Intent intent = new Intent(BaseFragmentActivity.this,HomeFragment.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
				// Cart and user screens open on top of the home screen, so back returns
				// there.
				Intent intent2 = new Intent();
				intent2.setClass(BaseFragmentActivity.this, ShoppingCartMain.class);
				// pageType travels as the string "1", so the receiver must read a string extra.
				intent2.putExtra("pageType", "1");
				BaseFragmentActivity.this.startActivity(intent2);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		View imageUser = mView.findViewById(R.id.global_center_iv);
		imageUser.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				Intent intent = new Intent(BaseFragmentActivity.this,HomeFragment.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // Started after HomeFragment, so the user screen sits on top of it.
                Intent intent3 = new Intent();
				intent3.setClass(BaseFragmentActivity.this, UserManage.class);
				BaseFragmentActivity.this.startActivity(intent3);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}

}
