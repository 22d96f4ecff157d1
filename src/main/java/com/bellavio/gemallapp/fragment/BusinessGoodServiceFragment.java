/*
 * Shows a two-page ViewPager for product details: a CategoryFragment built with path, and a
 * ZXView, switched by two text tabs. Each tab click resizes the RelativeLayout holding the pager.
 * For the first page it goes back to its own measured height; for the second it takes the screen
 * height minus the top bar, bottom bar and tab strip. The chosen tab's text turns black and the
 * other turns grey.
 */
package com.bellavio.gemallapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.BusinessGoodServiceAdapter;
import com.bellavio.gemallapp.view.ZXView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情 商品/服务
 * 
 */
public class BusinessGoodServiceFragment extends Fragment {
	private TextView goodsTV, serviceTV;
	private ViewPager pager;
	private List<Fragment> mFragments;
	private BusinessGoodServiceAdapter adapter;
	private CategoryFragment fragment1;
	private ZXView fragment2;
	private int firstTabHeight = 0;
	private int topBarHeight = 0;
	private int bottonBarHeight = 0;
	private RelativeLayout commodityRL;
	private int tabBarHeight = 0;
	private int secondTabHeight;
	private String path;

	/**
	 * This constructor leaves path null, and that null is then passed to CategoryFragment.
	 */
	public BusinessGoodServiceFragment() {
	}

	/**
	 * path is handed to the CategoryFragment shown on the first page.
	 */
	public BusinessGoodServiceFragment(String path) {
		super();
		this.path = path;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.business_commodity_details_tab,
				null);
		findById(view);
		init();
		return view;
	}

	private void findById(View view) {
		pager = (ViewPager) view.findViewById(R.id.good_service_viewpage);
		goodsTV = (TextView) view.findViewById(R.id.goods_tv);
		serviceTV = (TextView) view.findViewById(R.id.service_tv);
		commodityRL = (RelativeLayout) view.findViewById(R.id.commodity_rl);
	}

	private void init() {
		mFragments = new ArrayList<Fragment>();
		tabBarHeight = dip2px(getActivity(), 25);// 转化成px
		topBarHeight = dip2px(getActivity(), 50);
		bottonBarHeight = topBarHeight;
		WindowManager wm = (WindowManager) getActivity().getSystemService("window");
		// Heights are converted from dp: with density 2 and a 1280 px display, this gives 1280 -
		// 100 - 100 - 50 = 1030 px for the second page.
		secondTabHeight = wm.getDefaultDisplay().getHeight() - topBarHeight- bottonBarHeight - tabBarHeight;

		fragment1 = new CategoryFragment(path);
		fragment2 = new ZXView();
		mFragments.add(fragment1);
		mFragments.add(fragment2);
		adapter = new BusinessGoodServiceAdapter(getActivity()
				.getSupportFragmentManager(), mFragments);
		pager.setAdapter(adapter);
		pager.setCurrentItem(0);
		// The view has not been laid out yet during onCreateView, so this can read 0; the click
		// handler reads the height again while it is still 0.
		firstTabHeight = commodityRL.getHeight();

		goodsTV.setOnClickListener(new TabViewListener());
		serviceTV.setOnClickListener(new TabViewListener());
	}

	private class TabViewListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The cast requires commodityRL to sit in a FrameLayout.
			FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) commodityRL
					.getLayoutParams();
			if (firstTabHeight == 0) {
				firstTabHeight = commodityRL.getHeight();
			}
			if (R.id.goods_tv == v.getId()) {
				pager.setCurrentItem(0);
				linearParams.height = firstTabHeight;// 当控件的高强制设成x象素
				commodityRL.setLayoutParams(linearParams);
				goodsTV.setTextColor(0xff000000);
				serviceTV.setTextColor(0xff888888);

			} else if (R.id.service_tv == v.getId()) {
				linearParams.height = secondTabHeight;// 当控件的高强制设成x象素
				commodityRL.setLayoutParams(linearParams);
				pager.setCurrentItem(1);
				goodsTV.setTextColor(0xff888888);
				serviceTV.setTextColor(0xff000000);

			}
		}
	}

	/**
	 * Converts dp to pixels, rounding to the nearest pixel: 25 dp at density 1.5 gives 25 × 1.5 +
	 * 0.5 = 38.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
}
