/*
 * Pages through one subject's images inside a list row, using ImageViews prebuilt by
 * SubjectItemAdapter, one per URL. The page count equals the URL count, and the dot indicator
 * group is hidden when there is exactly one image. Images are fetched only when the load flag is
 * nonzero.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bellavio.gemallapp.activity.BusinessGoodDetailsMainSec;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 促销活动页面滚动显示图片的适配器，适配器用于图片滚动
 * 
 *
 */
class SubjectImagePagerAdapter extends PagerAdapter {
	final SubjectItemAdapter adapter;
	Context context;
	List<ImageView> imageViews;
	int loadImages;
	String[] imageUrls;
	int count = 1;
	ViewGroup indicatorGroup;

	public SubjectImagePagerAdapter(SubjectItemAdapter adapter, Context ctx,
			String[] urls, List<ImageView> pagerViews, int loadImageFlag,
			ViewGroup indList) {
		this.adapter = adapter;
		imageUrls = urls;
		context = ctx;
		imageViews = pagerViews;
		loadImages = loadImageFlag;
		indicatorGroup = indList;
		// Overwrites the default of 1; an empty array gives zero pages with the indicator group
		// left visible.
		count = urls.length;
		if (1 == imageUrls.length) {
			indicatorGroup.setVisibility(View.GONE);
		} else {
			indicatorGroup.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// instantiateItem returns the page view itself, so an identity check is the match test.
		return arg0 == arg1;
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	/**
	 * Detaches the page view; the container must be a ViewPager or the cast throws.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	/**
	 * 将指定位置的图片视图加入容器，第一行以外才加载图片
	 */
	@Override
	public Object instantiateItem(ViewGroup view, int position) {
		// pagerViews must hold at least getCount() views; each one is added to the container as it
		// is.
		ImageView imageView = imageViews.get(position);
		imageView.setMaxHeight(BusinessGoodDetailsMainSec.dpToPx(context, 260.0F));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		view.addView(imageView);
		// SubjectItemAdapter passes the row position as this flag, so the first row's pager loads
		// no images.
		if (0 != loadImages) {
			ImageLoader.getInstance().displayImage(imageUrls[position],
					imageView, adapter.imageOptions);
		}
		return imageView;
	}

}
