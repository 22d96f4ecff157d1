/*
 * Screen with a title bar, a rotating three-image banner with position dots, and a list of
 * placeholder rows that each open JCityAreaDetailActivity. onCreate looks up the views, then
 * initData sets the title and list and builds the header, whose banner setup starts a one-thread
 * scheduler. Every five seconds that scheduler posts message 1 to the main-thread handler, which
 * advances currentIndex. Left and right swipes on the banner change the same index, and both paths
 * redraw the dots. onDestroy stops the scheduler and drops pending messages.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.data.util.CommonAdapter;
import com.bellavio.gemallapp.data.util.ViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 
 * @des 城市圈
 */
public class CityAreaActivity extends MyBaseActivity implements
		View.OnClickListener, ViewSwitcher.ViewFactory, View.OnTouchListener {

	private ListView listView;
	private ImageSwitcher imageSwitcher;
	private LinearLayout homePageLayout;
	/** 广告轮滑图片数组 */
	private int[] imageIds;
	/** 图片游标 */
	private int currentIndex = 0;
	/** 轮滑广告小点 */
	private ImageView[] dots;
	/**
	 * The activity itself, used for inflation, string lookup, animations and for creating the dot
	 * and banner views.
	 */
	private Context mContext = CityAreaActivity.this;
	/** 手指按下时坐标 */
	private float downX;
	/**城市圈适配器*/
	private CommonAdapter<String> cityAdapter;
	private List<String> itemsLayout;
	/**头容器*/
	private RelativeLayout titleLayout;
	/**标题*/
	private TextView  titleTv;
	/** 定时线程池 */
	private ScheduledExecutorService scheduler;
	// 每隔五秒执行一次图片切换
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The handler is created during field setup on the main thread, so messages are
			// handled there; only what == 1 switches the image.
			switch (msg.what) {
			case 1:
				if (imageSwitcher != null) {
					/* 图片更换动画效果 */
					imageSwitcher.setInAnimation(AnimationUtils.loadAnimation(
							mContext, R.anim.right_in));
					imageSwitcher.setOutAnimation(AnimationUtils.loadAnimation(
							mContext, R.anim.right_out));
					// The index advances here on the main thread, where swipes change it too.
					currentIndex = (currentIndex == imageIds.length - 1) ? 0
							: currentIndex + 1;
					// After the wrap, the index is 0, 1 or 2 for the three images; 2 wraps back to
					// 0.
					int position = currentIndex;
					imageSwitcher.setImageResource(imageIds[position]);
					updateDots(position);
				}
				break;
			default:
				break;
			}
		}
	};

	public static int dipToPx(Context context, float dip) {
		// Rounds to the nearest pixel: 1 dip at density 1.5 is 1.5 + 0.5 = 2.0, giving 2; 10 dip
		// at density 3 gives 30.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * @title initViews
	 * @des 初始话控件
	 */
	private void initViews() {
		// Must run before initData, which uses listView, titleLayout and titleTv.
		listView = (ListView) findViewById(R.id.city_area_main_content);
		 titleLayout = (RelativeLayout) findViewById(R.id.top_tilelayout);
		 titleTv = (TextView) findViewById(R.id.tv_title);
	}

	/**
	 * @title updateDots
	 * @des 更新轮滑小点
	 * @param current
	 */
	private void updateDots(int current) {

		// Loops over imageIds.length, so dots must hold one view per image and current must be a
		// valid index; e.g. current 1 turns dot 1 on and dots 0 and 2 off.
		int len = imageIds.length;
		for (int i = 0; i < len; i++) {
			if (i == current) {
				dots[i].setImageResource(R.drawable.slide_control_on);
			} else {
				dots[i].setImageResource(R.drawable.slide_control_off);
			}
		}
	}

	/**
	 * @title initData
	 * @des 初始化数据
	 */
	private void initData() {
		titleTv.setText(mContext.getString(R.string.cityArea_act_title));
		// A tap anywhere in the title layout reaches onClick, which finishes the activity.
		titleLayout.setOnClickListener(this);
		// Three placeholder strings give the list three rows; both convert overrides leave each
		// row as inflated from its item layout.
		itemsLayout = new ArrayList<String>();
		itemsLayout.add("1");
		itemsLayout.add("1");
		itemsLayout.add("1");
		/**商品显示*/
		 cityAdapter = new CommonAdapter<String>(mContext, itemsLayout,
				 R.layout.j_city_area_child) {

		 @Override
		 public void convert(ViewHolder holder, String item, int position) {
		 }
		  @Override
		 public void convert(ViewHolder holder, String item) {
		 
		 }

		};
		// The header is added before setAdapter, because older ListView versions reject headers
		// added after an adapter is set.
		initHeader();
		listView.setAdapter(cityAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				NBSEventTraceEngine.onItemClickEnter(view, position, this);
				Intent intent = new Intent();
				intent.setClass(mContext, JCityAreaDetailActivity.class);
				startActivity(intent);
				NBSEventTraceEngine.onItemClickExit();
			}
		});

	}

	/**
	 * @title initHeader
	 * @des 初始化listview头部图标
	 */
	private void initHeader() {

		View header = LayoutInflater.from(mContext).inflate(
				R.layout.city_area_title, null);
		homePageLayout = (LinearLayout) header.findViewById(R.id.home_page_ll);
		imageSwitcher = (ImageSwitcher) header.findViewById(R.id.home_page_is);
		// Builds the dots into homePageLayout and starts auto-scroll before the header is added to
		// the list.
		initBanner();
		listView.addHeaderView(header);
	}

	/**
	 * @title initBanner
	 * @des 初始化广告
	 */
	private void initBanner() {

		// 设置图片更换监听器
		imageSwitcher.setFactory(this);
		// 设置点击动作
		imageSwitcher.setOnTouchListener(this);
		// 初始化图片集合
		imageIds = new int[] { R.drawable.zhenzhileft, R.drawable.shuma,
				R.drawable.banner_img };
		// 设置默认的图片
		imageSwitcher.setImageResource(imageIds[currentIndex]);
		// 图片小点初始化
		int len = imageIds.length;
		dots = new ImageView[len];
		// Dots are 10 dip with 1 dip margins on each side, rounded by dipToPx; at density 2 that
		// is 20-pixel dots with 2-pixel margins, 4 pixels between neighbours.
		int dotSize = dipToPx(this.mContext, 10);
		// 左右的空白间隙
		int dotMargin = dipToPx(this.mContext, 1);
		for (int i = 0; i < imageIds.length; i++) {
			ImageView imageView = new ImageView(this.mContext);
			dots[i] = imageView;
			// 布局参数
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					new ViewGroup.LayoutParams(dotSize, dotSize));
			layoutParams.leftMargin = dotMargin;
			layoutParams.rightMargin = dotMargin;
			// 将小点添加到布局
			imageView.setImageResource(R.drawable.slide_control_off);
			// Each dot starts off; updateDots then turns on the one for currentIndex.
			homePageLayout.addView(imageView, layoutParams);
		}
		updateDots(currentIndex);
		// Auto-scroll starts last, once imageIds and dots exist for the handler to use.
		startAutoScroll();
	}

	/**
	 * @title startAutoScroll
	 * @des 启动自动滚动
	 */
	private void startAutoScroll() {
		/* 定时线程池 */
		scheduler = Executors
				.newScheduledThreadPool(1);
		// First switch after 5 s, then every 5 s. The task only posts to the handler, which
		// advances the index; with three images the order is 0, 1, 2, 0.
		scheduler.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {
				Message msg = new Message();
				msg.what = 1;
				handler.sendMessage(msg);
			}
		}, 5, 5, TimeUnit.SECONDS);

	}

	/**
	 * 在首次创建ImageSwitch时，每次调用该方法时，都应该返回一个View，该View主要是轮播的图片的容器。
	 */
	@Override
	public View makeView() {
		/* ImaageView初始化 */
		ImageView imageView = new ImageView(this.mContext);
		// 按原有图片比例居中显示
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// setFactory calls makeView to create the switcher's two image views, which it alternates
		// between on each image change; each fills the switcher.
		imageView.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		return imageView;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
		case R.id.top_tilelayout:
			// Back action: the title bar finishes the screen.
			finish();
			break;
		default:
			break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.city_area_main);
		initViews();
		initData();
	}

	@Override
	protected void onDestroy() {
		if (scheduler != null) {
			// shutdownNow stops further ticks, and removeMessages then drops any switch already
			// posted, so none runs after destroy.
			scheduler.shutdownNow();
		}
		handler.removeMessages(1);
		super.onDestroy();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {

		/* 手指按下时，记录按下时坐标 */
		case MotionEvent.ACTION_DOWN:
			// The down position is kept to compare with the up position.
			this.downX = event.getX();
			break;
		case MotionEvent.ACTION_UP:
			// A swipe needs more than 100 pixels of horizontal travel: down at 500 and up at 350
			// is 150, a left swipe to the next image; moves of 100 or less change nothing.
			float upX = event.getX();
			// 如果按下时时坐标比抬起时手指时坐标大，则手指向左滑动
			// 如果按下时时坐标比抬起时手指时坐标小，则手指向右滑动
			if (downX - upX > 100) {
				//左滑
				currentIndex = (currentIndex == imageIds.length - 1) ? 0
						: currentIndex + 1;
				imageSwitcher
						.setInAnimation(AnimationUtils.loadAnimation(mContext,
								R.anim.right_in));
				imageSwitcher
						.setOutAnimation(AnimationUtils.loadAnimation(mContext,
								R.anim.right_out));
				imageSwitcher.setImageResource(imageIds[currentIndex]);
				updateDots(currentIndex);

			} else if(upX-downX>100){
				//右滑
				currentIndex = (currentIndex == 0) ? imageIds.length - 1
						: currentIndex - 1;
				// A right swipe steps back, wrapping 0 to the last index (2 with three images),
				// and uses the left animations.
				imageSwitcher
						.setInAnimation(AnimationUtils.loadAnimation(mContext,
								R.anim.left_in));
				imageSwitcher.setOutAnimation(AnimationUtils.loadAnimation(
						mContext, R.anim.left_out));
				imageSwitcher.setImageResource(imageIds[currentIndex]);
				updateDots(currentIndex);

			}
			break;
		default:
			break;
		}
		// Returning true consumes the down event, which is what lets this listener receive the
		// matching up event.
		return true;
	}
}
