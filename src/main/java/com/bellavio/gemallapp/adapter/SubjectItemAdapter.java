/*
 * Lists promotion subjects. Each row holds a ViewPager of the subject's images, a row of indicator
 * dots and a buy button. The first row is laid out as a header with a title image and title; the
 * others show price and profile. Each bind creates fresh page and dot ImageViews, a new
 * SubjectImagePagerAdapter, and a new SubjectPageChangeListener that shares the dots array, so the
 * highlighted dot follows the page shown.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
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
import com.bellavio.gemallapp.bean.SubjectItemC;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 促销页适配器，使用ViewPager显示商品图片
 * 
 *
 */
public class SubjectItemAdapter extends BaseAdapter {

	/**
	 * Shared with the nested pager adapters for their image loads.
	 */
	DisplayImageOptions imageOptions;
	Context context;
	List<SubjectItemC> subjects;
	private LayoutInflater inflater;

	public SubjectItemAdapter(Context context, List<SubjectItemC> subjects) {
		this.context = context;
		this.subjects = subjects;
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_downloading)
				.showImageForEmptyUri(R.drawable.image_downloading)
				.showImageOnFail(R.drawable.image_downloading).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).build();
		
	}

	@Override
	public int getCount() {
		return subjects.size();
	}

	@Override
	public Object getItem(int position) {
		return subjects.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SubjectViewHolder holder;
		// One page and one dot per image URL of this subject.
		int dotsCount = subjects.get(position).getSubjectImg().length;
		if (convertView == null) {
			holder = new SubjectViewHolder(this);
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.fragshoppingcar, null);
			holder.button =  (Button) convertView.findViewById(R.id.buy_now);
			holder.priceView = (TextView) convertView.findViewById(2131034275);
			holder.profileView = (TextView) convertView.findViewById(R.id.ItemBody);
			holder.viewPager = (ViewPager) convertView.findViewById(R.id.viewPager);
			holder.dotsLayout =  (LinearLayout) convertView.findViewById(R.id.dotsLayout);
			holder.titleImage = (ImageView) convertView.findViewById(2131034269);
			holder.titleView = (TextView) convertView.findViewById(2131034270);
			holder.priceLayout = (RelativeLayout) convertView.findViewById(R.id.subject_price);
			holder.titleLayout = (RelativeLayout) convertView.findViewById(R.id.subject_min_title);
			for (int i = 0; i < dotsCount; i++) {
				holder.dotViews.add(new ImageView(context));
				holder.pagerViews.add(new ImageView(context));
			}//初始化用于显示图片的View
			ImageView[] dots = new ImageView[dotsCount];
			// Dots are added to dotsLayout in order, with the first one highlighted.
			buildIndicators(dots, dotsCount, holder.dotsLayout, holder.placeholderImage, holder.viewPager, subjects.get(position).getSubjectImg(), holder.pagerViews, holder.dotViews, position);
			holder.viewPager.setAdapter(new SubjectImagePagerAdapter(this, context,subjects.get(position).getSubjectImg(), holder.pagerViews, position, holder.dotsLayout));
			// With the limit equal to the page count, every page stays attached once created.
			holder.viewPager.setOffscreenPageLimit(dotsCount);
			holder.pageListener = new SubjectPageChangeListener(this, dots, holder.viewPager);
			holder.viewPager.setOnPageChangeListener(holder.pageListener);
			holder.viewPager.setCurrentItem(0);

			convertView.setTag(holder);
		} else {
			holder = (SubjectViewHolder) convertView.getTag();
			// A recycled row may have shown another subject with a different image count, so both
			// lists are rebuilt with new views sized to this subject.
			holder.dotViews.clear();
			holder.pagerViews.clear();
			for (int i = 0; i < dotsCount; i++) {
				holder.dotViews.add(new ImageView(context));
				holder.pagerViews.add(new ImageView(context));
			}
			// Cleared first so the previous subject's dots do not pile up beside the new ones.
			holder.dotsLayout.removeAllViews();
			ImageView[] dots = new ImageView[dotsCount];
			buildIndicators(dots, dotsCount, holder.dotsLayout, holder.placeholderImage, holder.viewPager, subjects.get(position).getSubjectImg(), holder.pagerViews, holder.dotViews, position);
			for (int i = 0; i < holder.dotViews.size(); i++) {
				holder.viewPager.getAdapter().destroyItem(holder.viewPager, i, holder.dotViews.get(i));
			}
			// A new pager adapter replaces the old one because the page count and URLs belong to
			// the new subject.
			holder.viewPager.setAdapter(new SubjectImagePagerAdapter(this, context, subjects.get(position).getSubjectImg(), holder.pagerViews, position, holder.dotsLayout));
			holder.viewPager.setOffscreenPageLimit(dotsCount);
			holder.viewPager.setCurrentItem(0);
			holder.pageListener = new SubjectPageChangeListener(this, dots, holder.viewPager);
			holder.viewPager.setOnPageChangeListener(holder.pageListener);	
		}
		// Both branches set all five visibilities, so a recycled row never keeps the other layout.
		if (position == 0) {
			holder.titleImage.setVisibility(View.VISIBLE);
			holder.titleView.setVisibility(View.VISIBLE);
			holder.priceLayout.setVisibility(View.GONE);
			holder.profileView.setVisibility(View.GONE);
			holder.titleLayout.setVisibility(View.GONE); 
			ImageLoader.getInstance().displayImage(subjects.get(position).getTitleImg(), holder.titleImage, imageOptions);
			holder.titleView.setText(subjects.get(position).getTitle());
		}
		else {
			holder.titleImage.setVisibility(View.GONE);
			holder.titleView.setVisibility(View.GONE);
			holder.titleLayout.setVisibility(View.VISIBLE);  
			holder.priceLayout.setVisibility(View.VISIBLE); 
			holder.profileView.setVisibility(View.VISIBLE); 
			holder.priceView.setText(subjects.get(position).getPrice());
			holder.profileView.setText(subjects.get(position).getProfile());			
		}
		// Rebound each time so the button opens the subject at this position.
		holder.button.setOnClickListener(new SubjectClickListener(this, position));

		return convertView;
	}

	/**
	 * 显示指示器到容器
	 * 
	 */
	public void buildIndicators(ImageView[] dots, int dotsCount, ViewGroup dotsLayout, ImageView placeholderImage, ViewPager viewPager, String[] imageUrls, List<ImageView> pagerViews, List<ImageView> dotViews, int position) {
		// Requires dots and dotViews to hold at least dotsCount entries; each dot gets 25 by 25
		// pixel layout params, and only index 0 starts with the focused drawable.
		for (int i = 0; i < dotsCount; i++) {
			ImageView dotView = dotViews.get(i);
			dotView.setLayoutParams(new ViewGroup.LayoutParams(25, 25));
			dots[i] = dotView;
			if (i == 0) {
				dots[i].setBackgroundResource(R.drawable.dot_focused);
			} else {
				dots[i].setBackgroundResource(R.drawable.dot_normal);
			}
			dotsLayout.addView(dots[i]);
		}
	}

	/**
	 * 指定滚动到某一幅图片
	 */
	final void highlightDot(int position, ImageView[] dots) {
		// Example with 4 dots and position 2: dot 2 gets the focused drawable and dots 0, 1 and 3
		// the normal one; a position outside the array leaves every dot normal.
		int len = dots.length;
		for (int i = 0; i < len; i++) {
			if (i == position) {
				dots[i].setBackgroundResource(R.drawable.dot_focused);
				} else {
					dots[i].setBackgroundResource(R.drawable.dot_normal);
				}
		}
	}
}
