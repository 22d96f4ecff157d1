/*
 * Base activity that shows a floating bar of three icons in its own system window while it is
 * started, binds FloatingService, and reports page start and end to Umeng analytics. onStart
 * inflates and adds the window, then binds the service; onStop removes the window; onPause ends
 * the analytics page and unbinds; focus changes bind or unbind again. The connection field is the
 * shared state: it is built lazily and set to null after each unbind, so the next bind builds a
 * fresh one. Once the binder arrives, the service is stored in floatingService and the
 * setFloatingListener hook runs for subclasses.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.data.util.DensityUtil;
import com.bellavio.gemallapp.service.FloatingService;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

/**
 * @des 全局Activity，添加悬浮图标
 */

public class BaseActivity extends Activity {
	protected FloatingService floatingService;
	private View mView;
	private ServiceConnection connection;
	private Intent intent;
	/**
	 * The activity itself, used for the window-manager lookup and for layout inflation in
	 * addFloatingWindow.
	 */
	private Context mContext = BaseActivity.this;
	/**
	 * @des 统计页面
	 * 
	 */
	protected String getPageName() {
		// Simple class name of the running subclass, so each screen is reported under its own page
		// name.
		String name = getClass().getSimpleName();
		return name;
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Page end is reported before the service is unbound, pairing with onPageStart in
		// onResume.
		MobclickAgent.onPageEnd(getPageName());
        MobclickAgent.onPause(this);
        stopFloatingService();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(getPageName());
        MobclickAgent.onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The window is added synchronously before the asynchronous bind, so mView already exists
		// by the time onServiceConnected calls setFloatingListener.
		addFloatingWindow();
		startFloatingService();
	}

	@Override
	protected void onStop() {
		super.onStop();
		WindowManager windowManager = (WindowManager) this
				.getApplicationContext().getSystemService(
						Context.WINDOW_SERVICE);
		// Removed through the application-context WindowManager, the same one addFloatingWindow
		// adds it through; onStart inflates and adds a new view on each start.
		if (mView != null) {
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
		int windowDispayWidth = display.getWidth(); // 可用显示大小的宽
		// Worked example on a 1080-pixel-wide display, all integer division: hsTotal 432, hsLess
		// 360, hsNullLength 36, homeHeigh 72, homeInBet 18.
		int hsTotal = windowDispayWidth * 2 / 5;// 宽的2/5作为layout宽
		int hsLess = windowDispayWidth / 3;// 宽的1/3作为layout宽中图标宽度
		int hsNullLength = (hsTotal - hsLess) / 2;// 两边留白
		int homeHeigh = windowDispayWidth / 3 / 5;// 每个图标宽、高
		int homeInBet = homeHeigh / 4;// 每个图标之间以及上下左右留白
		// 首页图标配置
		final RelativeLayout.LayoutParams paraHome = new RelativeLayout.LayoutParams(
				homeHeigh, homeHeigh);
		paraHome.setMargins(homeInBet, homeInBet, 0, homeInBet);
		// 购物车配置
		final RelativeLayout.LayoutParams paraCart = new RelativeLayout.LayoutParams(
				homeHeigh, homeHeigh);
		// The left margin places the cart after the home icon plus the gaps and one blank side:
		// with the 1080 example, 18*2 + 72 + 36 = 144.
		paraCart.setMargins(homeInBet * 2 + homeHeigh + hsNullLength, homeInBet, 0,
				homeInBet);
		// 我的配置
		final RelativeLayout.LayoutParams paraUser = new RelativeLayout.LayoutParams(
				homeHeigh, homeHeigh);
		// The user icon sits after two icons, three gaps and two blank sides: 18*3 + 72*2 + 36*2 =
		// 270 for a 1080 width.
		paraUser.setMargins(homeInBet * 3 + homeHeigh * 2 + hsNullLength * 2, homeInBet,
				homeInBet, homeInBet);
		// Top of the window at three quarters of the display height, e.g. 1920 - 480 = 1440.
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
		// The horizontal position comes from DensityUtil.xOffset; the vertical position is y from
		// above.
		layoutParams.x = DensityUtil.xOffset;
		layoutParams.y = y;
		windowManager2.addView(mView, layoutParams);
		// Icons are looked up and sized after the window is added; each one's layout params are
		// replaced with the ones computed above.
		ImageView image = (ImageView) mView.findViewById(R.id.global_home_iv);
		image.setLayoutParams(paraHome);
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Enter and exit calls bracket each click for the NBS tracing engine.
				NBSEventTraceEngine.onClickEventEnter(v, this);
				Intent intent1 = new Intent(BaseActivity.this,HomeFragment.class);
				// CLEAR_TOP with SINGLE_TOP returns to an existing HomeFragment and drops
				// screens above it, instead of stacking a new copy.
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent1);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		ImageView image2 = (ImageView) mView
				.findViewById(R.id.global_shop_cart_iv);
		image2.setLayoutParams(paraCart);
		image2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				Intent intent2 = new Intent(BaseActivity.this,HomeFragment.class);
				intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent2);
				// The cart opens on top of the home screen, so back leads there.
				Intent intent = new Intent();
				intent.setClass(BaseActivity.this, ShoppingCartMain.class);
				// pageType is sent as the string "1", not a number, so the receiver must read it
				// as a string extra.
				intent.putExtra("pageType", "1");
				BaseActivity.this.startActivity(intent);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		ImageView image3 = (ImageView) mView.findViewById(R.id.global_center_iv);
		image3.setLayoutParams(paraUser);
		image3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				Intent intent1 = new Intent(BaseActivity.this,HomeFragment.class);
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent1);

				// Same pattern: the user screen is launched above the home screen.
				Intent intent3 = new Intent();
				intent3.setClass(BaseActivity.this, UserManage.class);
				BaseActivity.this.startActivity(intent3);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}
	/**
	 * @des 启动悬浮服务（悬浮窗口信息监听）
	 * 
	 */

	private void startFloatingService() {
		// A new Intent is built on each call, while an existing connection is reused.
		intent = new Intent(BaseActivity.this, FloatingService.class);
		if (connection == null) {
			initServiceConnection();
		}
		// BIND_AUTO_CREATE creates the service if it is not running; the result arrives later in
		// onServiceConnected.
		bindService(intent, connection, BIND_AUTO_CREATE);
	}


	/**
	 * @title initServiceConnection
	 * @des 创建服务连接
	 */
	private void initServiceConnection() {
		connection = new ServiceConnection() {
			@Override
			public void onServiceDisconnected(ComponentName name) {
			}

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				// The binder is cast to FloatingService.LocalBinder, so the service must return
				// that binder type in this process.
				floatingService = ((FloatingService.LocalBinder) service)
						.getService();
				// 设置触摸监听
				if (floatingService != null) {
					setFloatingListener();
				}
			}
		};
	}
	/**
	 * @des dp转px
	 * 
	 */
	public int dipToPx(Context context, float dip) {
		// Adds 0.5 before truncating, to round to the nearest pixel: 10 dip at density 2.75 is
		// 27.5, plus 0.5 is 28.0, truncated to 28.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * @des 停止
	 * 
	 */

	private void stopFloatingService() {
		if (connection != null) {
			unbindService(connection);
			// Setting the connection to null keeps a second stop from unbinding again and makes
			// the next start build a new connection.
			connection = null;
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Focus gain rebinds and focus loss unbinds, on top of the bind in onStart and the unbind
		// in onPause.
		if (hasFocus) {
			startFloatingService();
		} else {
			stopFloatingService();
		}
	}

	/**
	 * 触屏监听
	 * */
	protected void setFloatingListener() {
	}

}
