/*
 * Keeps one subject row's views and per-row state, namely the page and dot ImageView lists and the
 * current page listener, so SubjectItemAdapter can rebuild a recycled row's pager in place. The
 * lists are created empty in the constructor, so getView can fill them straight away.
 */
package com.bellavio.gemallapp.adapter;

import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 促销活动页面显示的视图容器
 * 
 *
 */
public class SubjectViewHolder {
	final SubjectItemAdapter owner;
	public SubjectViewHolder(SubjectItemAdapter owner) {
		this.owner = owner;
		dotViews = new ArrayList<ImageView>();
		pagerViews = new ArrayList<ImageView>();
		spareViews = new ArrayList<ImageView>();
	}

	public List<ImageView> spareViews;
	// 底端滚动索引点视图
	public List<ImageView> dotViews;
	// ViewPager显示的图片视图
	public List<ImageView> pagerViews;
	// 图片显示器
	public ViewPager viewPager;
	// 底端显示索引图片的布局
	public LinearLayout dotsLayout;
	// 占位图片视图
	ImageView placeholderImage;
	// ViewPager页面滚动监听器
	public SubjectPageChangeListener pageListener;
	// 标题图片
    public ImageView titleImage;
	// 标题
	public TextView titleView;	
	// 立即购买按钮
	public Button button;	
	// 价格布局
	public RelativeLayout priceLayout;	
	// 价格
	public TextView priceView;
	/**
	 * Shown only for rows after the first, as is profileView, which holds the subject's profile
	 * text.
	 */
	public RelativeLayout titleLayout;
	public TextView profileView;	
}
