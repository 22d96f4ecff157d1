/*
 * Binds list rows that each hold a horizontal ViewPager of images with a row of indicator dots.
 * Row 0 shows a header image and title, and the other rows show price and profile text. On every
 * bind, getView rebuilds fresh page and dot ImageView lists sized to the item's image URLs. It
 * then fills the dot container through initPage and installs a new MyViewPagerAdapter. A new
 * MyOnPageChangeListener then keeps the dots in step through setImageBackground. The Look button
 * opens the goods detail screen for the item's subject id.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.BusinessGoodDetailsMainSec;
import com.bellavio.gemallapp.bean.SubjectItemC;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 买手电子杂志的item适配器
 * 
 */
public class BusinessGiftItemAdapter extends BaseAdapter {

	private List<SubjectItemC> subjectItem;
	private Context context;
	private LayoutInflater inflater; // 布局样式
	private DisplayImageOptions options;

	public BusinessGiftItemAdapter(Context context,
			List<SubjectItemC> subjectItem) {
		super();
		this.context = context;
		this.subjectItem = subjectItem;
		// One option set is shared by all image loads: the same placeholder drawable covers
		// loading, empty URI and failure, and images are cached in memory and on disk.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.none)
				.showImageForEmptyUri(R.drawable.none)
				.showImageOnFail(R.drawable.none).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).build();

	}

	@Override
	public int getCount() {
		return subjectItem.size();
	}

	@Override
	public Object getItem(int position) {
		return subjectItem.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The image URL count sets both the page count and the dot count; for example 3 URLs give
		// 3 pages and 3 dots.
		int pSize = subjectItem.get(position).getSubjectImg().length; // 根据图片的数量判断滑动页卡的数量
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(
					R.layout.business_strategy_details_item, null);

			viewHolder.look = (Button) convertView.findViewById(R.id.look);
			viewHolder.price = (TextView) convertView
					.findViewById(R.id.goods_price);
			viewHolder.content = (TextView) convertView
					.findViewById(R.id.strategy_content);
			viewHolder.viewPager = (ViewPager) convertView
					.findViewById(R.id.business_strategy_details_is);
			viewHolder.viewGroup = (LinearLayout) convertView
					.findViewById(R.id.viewGroup);

			// 顶部
			viewHolder.strategyTopImageView = (ImageView) convertView
					.findViewById(R.id.strategy_top_iv);
			viewHolder.strategyTopContent = (TextView) convertView
					.findViewById(R.id.strategy_top_content);

			// 以下RelativeLayout用于填充数据
			viewHolder.strategyRLFir = (RelativeLayout) convertView
					.findViewById(R.id.strategy_rl_01);
			viewHolder.strategyRLSec = (RelativeLayout) convertView
					.findViewById(R.id.strategy_rl_02);

			// 创建圆点和页卡图片
			for (int i = 0; i < pSize; i++) {
				viewHolder.cImageViews.add(new ImageView(context));

				viewHolder.pImageViews.add(new ImageView(context));

			}

			// 底部小圆点
			ImageView[] tips = new ImageView[pSize];
			// Must run after the lists are filled, because initPage reads cImageViews by index.
			initPage(tips, pSize, viewHolder.viewGroup, viewHolder.imageView,
					viewHolder.viewPager, subjectItem.get(position)
							.getSubjectImg(), viewHolder.pImageViews,
					viewHolder.cImageViews, position);

			viewHolder.viewPager.setAdapter(new MyViewPagerAdapter(context,
					subjectItem.get(position).getSubjectImg(),
					viewHolder.pImageViews, position, viewHolder.viewGroup));
			// 页卡缓存数量
			viewHolder.viewPager.setOffscreenPageLimit(pSize);
			MyOnPageChangeListener listener = new MyOnPageChangeListener(tips,
					viewHolder.viewPager);
			viewHolder.listener = listener;
			viewHolder.viewPager.setOnPageChangeListener(listener);

			viewHolder.viewPager.setCurrentItem(0);

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
			// A recycled row may have held an item with a different image count, so both lists are
			// rebuilt from scratch.
			viewHolder.cImageViews.clear();
			viewHolder.pImageViews.clear();

			// 重新创建圆点和页卡图片
			for (int i = 0; i < pSize; i++) {
				viewHolder.cImageViews.add(new ImageView(context));
				viewHolder.pImageViews.add(new ImageView(context));
			}

			// Old dots are removed first; otherwise initPage would append the new dots after them.
			viewHolder.viewGroup.removeAllViews();

			// 底部小圆点
			ImageView[] tips = new ImageView[pSize];
			initPage(tips, pSize, viewHolder.viewGroup, viewHolder.imageView,
					viewHolder.viewPager, subjectItem.get(position)
							.getSubjectImg(), viewHolder.pImageViews,
					viewHolder.cImageViews, position);
			for (int t = 0; t < viewHolder.cImageViews.size(); t++) {
				viewHolder.viewPager.getAdapter().destroyItem(
						viewHolder.viewPager, t, viewHolder.cImageViews.get(t));
			}
			// A fresh adapter is set so the pager picks up the new page views and URLs of this
			// position.
			viewHolder.viewPager.setAdapter(new MyViewPagerAdapter(context,
					subjectItem.get(position).getSubjectImg(),
					viewHolder.pImageViews, position, viewHolder.viewGroup));
			viewHolder.viewPager.setOffscreenPageLimit(pSize);
			viewHolder.viewPager.setCurrentItem(0);

			MyOnPageChangeListener listener = new MyOnPageChangeListener(tips,
					viewHolder.viewPager);
			viewHolder.listener = listener;
			viewHolder.viewPager.setOnPageChangeListener(listener);
		}
		// 设置数据
		// 顶部
		if (position == 0) {
			viewHolder.strategyTopImageView.setVisibility(View.VISIBLE);
			viewHolder.strategyTopContent.setVisibility(View.VISIBLE);
			viewHolder.strategyRLFir.setVisibility(View.GONE);
			viewHolder.content.setVisibility(View.GONE);

			viewHolder.strategyRLSec.setVisibility(View.GONE);

			// 加载顶部图片
			ImageLoader.getInstance().displayImage(
					subjectItem.get(position).getTitleImg(),
					viewHolder.strategyTopImageView, options);

			// 加载顶部文字
			viewHolder.strategyTopContent.setText(subjectItem.get(position)
					.getTitle());
		} else {
			viewHolder.strategyTopImageView.setVisibility(View.GONE);
			viewHolder.strategyTopContent.setVisibility(View.GONE);

			viewHolder.strategyRLSec.setVisibility(View.VISIBLE);
			viewHolder.strategyRLFir.setVisibility(View.VISIBLE);
			viewHolder.content.setVisibility(View.VISIBLE);

			// 宝贝属性展示出来
			viewHolder.price.setText(subjectItem.get(position).getPrice());
			viewHolder.content.setText(subjectItem.get(position).getProfile());

		}

		// The click listener is replaced on each bind so it uses the current position.
		viewHolder.look.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// The subject id is parsed with Integer.valueOf, so a non-numeric id throws
				// NumberFormatException when the button is tapped.
				intent.putExtra("goodsId",Integer.valueOf(subjectItem.get(position).getSubjectId()));
				intent.putExtra("CityName ", "广州市");
				intent.setClass(context, BusinessGoodDetailsMainSec.class);
				context.startActivity(intent);
			}
		});

		return convertView;
	}

	/**
	 * ImageView实现底部滑动页卡，下面的圆点（非数字页码）
	 */
	public void initPage(ImageView[] tips, int size, ViewGroup group,
			ImageView imageView, ViewPager viewPager, String[] urls,
			List<ImageView> pImageViews, List<ImageView> cImageViews,
			int position) {

		// 加载底部小圆点，如果是第一个页卡，默认选中状态背景是on，则 i==0的时候的为选中状态
		for (int i = 0; i < size; i++) {

			// Each dot reuses the prebuilt view at index i and gets a fixed 25 by 25 pixel size.
			// Dot 0 starts as selected and the others start unselected. tips is filled in the same
			// order, so listener indexes match the dots.
			imageView = cImageViews.get(i); // 获取对应页卡编号的ImageView
			ViewGroup.LayoutParams pParams = new ViewGroup.LayoutParams(25, 25); // 用于进行下面圆点的样式设置
			imageView.setLayoutParams(pParams);

			tips[i] = imageView;
			if (i == 0) { // 第一个页卡，默认选中状态背景是on
				imageView.setBackgroundResource(R.drawable.slide_control_on);
			} else {
				imageView.setBackgroundResource(R.drawable.slide_control_off);
			}
			group.addView(imageView); // 把底部小圆点展示出来
		}

	}

	/**
	 * 设置底部圆点的选中状态,由PageChangeListener自动调用
	 * 
	 * @param selectItems
	 */
	private void setImageBackground(int selectItems, ImageView[] tips) {
		// Exactly one dot is marked selected; for example selecting 1 of 3 turns dot 1 on and dots
		// 0 and 2 off.
		int size = tips.length;
		for (int i = 0; i < size; i++) {
			if (i == selectItems) { // 当前页卡
				tips[i].setBackgroundResource(R.drawable.slide_control_on);
			} else { // 其余页卡
				tips[i].setBackgroundResource(R.drawable.slide_control_off);
			}
		}
	}

	// / 页卡切换监听器
	private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		ImageView tips[];
		ViewPager viewPager;

		public MyOnPageChangeListener(ImageView[] tips, ViewPager viewPager) {
			this.tips = tips;
			this.viewPager = viewPager;
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			// Stops the enclosing list from taking over the touch while the pager is being dragged
			// sideways.
			viewPager.getParent().requestDisallowInterceptTouchEvent(true);// 手指拖动ViewPager时不让父控件拦截触摸事件
		}

		@Override
		public void onPageSelected(int arg0) {
			// Because the page count equals tips.length, the modulo leaves a valid page index
			// unchanged; page 2 of 3 stays 2.
			setImageBackground(arg0 % tips.length, tips); // 根据页卡的编号，设置底部圆点页卡选中或未选中的状态
		}

	}

	private class MyViewPagerAdapter extends PagerAdapter {

		/**
		 * The default of 1 is always replaced by urls.length in the constructor.
		 */
		int picSize = 1; // 默认为一个静态页卡，即没有实际的带有图片的页卡时的页卡数
		String[] urls;
		Context context;
		List<ImageView> pImageViews;
		int friPosition;
		ViewGroup viewGroup;

		public MyViewPagerAdapter(Context context, String[] urls,
				List<ImageView> pImageViews, int position, ViewGroup viewGroup) {
			this.urls = urls;
			this.context = context;
			this.pImageViews = pImageViews;
			this.friPosition = position;
			this.viewGroup = viewGroup;
			this.picSize = urls.length; // 根据提供的网址数组，设置实际的页卡个数

			// 只有一张图片时隐藏底部圆点，否则显示
			if (1 == this.urls.length) {
				viewGroup.setVisibility(View.GONE);

			} else {
				viewGroup.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public int getCount() {
			return picSize;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Pages are not created here; the prebuilt view at this index is reused, with its
			// maximum height set to 260 dp converted through dpToPx.
			ImageView imageView = pImageViews.get(position);
			imageView.setMaxHeight(BusinessGoodDetailsMainSec.dpToPx(context,
					260));
			imageView.setScaleType(ImageView.ScaleType.FIT_XY); // 内部图片自适应手机屏幕大小
			imageView.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			container.addView(imageView);

			// 加载实际的图片
			if (friPosition != 0) {
				ImageLoader.getInstance().displayImage(urls[position],
						imageView, options);
			}
			return imageView;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

	}

	/**
	 * Holds one row's child views and its page and dot lists; getView replaces the lists' contents
	 * on every bind.
	 */
	public class ViewHolder {

		// 底部圆点的图片
		public List<ImageView> cImageViews = new ArrayList<ImageView>();
		// 查看按钮
		public Button look;
		// 产品价格
		public TextView price;
		// 产品简介内容
		public TextView content;

		// 图片页卡的viewPager
		public ViewPager viewPager;
		// 图片下面的圆点的容器
		public LinearLayout viewGroup;

		// 下面是viewpager要使用的变量
		private ImageView imageView;
		public MyOnPageChangeListener listener;
		public List<ImageView> pImageViews = new ArrayList<ImageView>();
		public List<ImageView> tips = new ArrayList<ImageView>();

		/** 顶部 */
		public ImageView strategyTopImageView;
		public TextView strategyTopContent;

		/** 中间 RelativeLayout */
		public RelativeLayout strategyRLFir;
		public RelativeLayout strategyRLSec;
	}
}
