/*
 * Builds the home screen: a pull-to-refresh scroll view holding an advert pager with dots, a
 * hot-sale category block and a goods grid, plus a GoodsList that is used when the scroll view is
 * hidden. onCreateView wires the views to small listener classes in this package, which reach back
 * through the package-private fields. Whether scrollView is visible is the shared state that tells
 * search mode from home content. Data loads through reloadData, both at creation and on
 * pull-to-refresh, and adverts end up in bindAdverts, which builds the pager, the dots and a
 * one-time auto-scroll.
 */
package com.bellavio.gemallapp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.g.seed.autowired.GIntent;
import com.g.seed.autowired.ViewManager;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.GoodsListAdapter;
import com.bellavio.gemallapp.bean.Advert;
import com.bellavio.gemallapp.bean.Goods;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.crypto.EventBus;
import com.bellavio.gemallapp.view.GoodsList;
import com.bellavio.gemallapp.view.HotSaleCategory;
import com.bellavio.gemallapp.view.MyGridView;
import com.rockerhieu.emojicon.MyViewPager;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceDef;
import com.bellavio.gemallapp.web.service.ServiceGoods;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page fragment
 * 
 */

public class HomeFragment2 extends Fragment {

	/**
	 * Holds the last fragment whose view was created; it is null until onCreateView runs and is
	 * not cleared when the view is destroyed.
	 */
	private static HomeFragment2 instance;
	private View rootView;

	private ServiceGoods goodsService = new ServiceGoods();
	private ServiceDef serviceDef = new ServiceDef();

	/**
	 * One dot per advert page, rebuilt by createIndicators; the field is package-private so
	 * helpers in this package can reach it.
	 */
	ImageView[] indicators;
	MyViewPager viewPager;
	/**
	 * Guards startAutoScroll so that only one delayed scroll chain is ever started for each
	 * fragment instance.
	 */
	private boolean autoScrollStarted = false;

	PullToRefreshScrollView scrollView;
	GoodsList goodsList;
	private MyGridView categoryGrid;
	GoodsListAdapter goodsAdapter;
	private HotSaleCategory hotSaleCategory;

	private View categoryButton;
	private View hotSaleButton;

	public static synchronized HomeFragment2 getInstance() {
		return instance;
	}

	/**
	 * Sizes each dot from the root width. A width of 1080 gives size 36 and len 18, so each dot is
	 * 18 by 18 with 9 px margins on each side, and a width of 0 before layout gives 0-sized dots.
	 * viewPager must already be set, and no must exceed its current item, because that dot is then
	 * drawn black.
	 */
	private void createIndicators(int no) {

		ViewGroup vg_indicator = (ViewGroup) rootView
				.findViewById(R.id.myhomefragment_lin_count);
		vg_indicator.setVisibility(View.VISIBLE);
		// Clearing the old dots first keeps them from stacking up when adverts are bound again
		// after a refresh.
		vg_indicator.removeAllViews();
		indicators = new ImageView[no];
		LinearLayout.LayoutParams params;
		for (int i = 0; i < no; i++) {
			ImageView ivi = new ImageView(getActivity());
			int w = rootView.getWidth();
			int size = w / 30;
			int space = 1;
			int len = (space * size / 2);
			params = new LinearLayout.LayoutParams(size - len, size - len);
			params.setMargins(len / 2, 0, len / 2, 0);
			ivi.setLayoutParams(params);
			ivi.setBackgroundResource(R.drawable.point_grey);
			vg_indicator.addView(ivi);
			indicators[i] = ivi;
		}
		indicators[viewPager.getCurrentItem()]
				.setBackgroundResource(R.drawable.point_black);
	}// end createIndicators

	@SuppressLint("ClickableViewAccessibility")
	void bindAdverts(List<Advert> adverts) {
		// A result that comes after the screen was recreated finds this fragment detached.
		if (getActivity() == null)
			return;

		viewPager = (MyViewPager) rootView.findViewById(R.id.pager);
		viewPager.setAdapter(new AdvertPagerAdapter(this, adverts));
		// Keeps every advert page attached instead of only its neighbours.
		viewPager.setOffscreenPageLimit(adverts.size());
		// This must run after the pager is set, because createIndicators reads the pager's current
		// item.
		createIndicators(adverts.size());
		viewPager.setOnPageChangeListener(new AdvertPageChangeListener(this));
		startAutoScroll();
	}

	private void requestAdverts() {

		PO.POAdvertIndex po = new PO.POAdvertIndex(5);
		serviceDef.getAdvertIndex(po, new AdvertResultListener(this,
				getActivity(), null, false));
	}

	/**
	 * Called from onCreateView and from RefreshListener; the advert result is handled by
	 * AdvertResultListener.
	 */
	final void reloadData() {
		hotSaleCategory.loadData();
		requestAdverts();
	}

	final void loadHotSale() {

		UserCache user = UserCache.getInstance(getActivity());
		PO.HostsellPO po = new PO.HostsellPO(user.getGaiNumber(""),
				user.getToken(""), 1, 8, null, null, "1");

		goodsService.hotSaleList(po, new GoodsResultListener(this,
				getActivity(), null, false));
	}

	private void startAutoScroll() {
		// The flag is never reset, so later bindAdverts calls after a refresh do not start a
		// second chain. new Handler() binds to the calling thread's looper, and the first run
		// comes 3000 ms later.
		if (!autoScrollStarted) {
			autoScrollStarted = true;
			final Handler handler = new Handler();
			final Runnable runnable = new AdvertAutoScrollTask(this, handler);
			handler.postDelayed(runnable, 3000);
		}
	}

	public void search(String keyWord) {
		scrollView.setVisibility(View.GONE);
		goodsList.searchByKeyWord(keyWord);
	}

	public void refreshContent() {

		// A visible scroll view means the home content is showing, so its hot-sale data is
		// reloaded; otherwise goodsList is on screen and is asked to update.
		if (scrollView.getVisibility() != View.GONE) {
			loadHotSale();
		} else {
			goodsList.update();
		}
	}

	/**
	 * Called when another home page settles; the page keeps its content while hidden.
	 */
	public void onHide() {
	}

	public void scrollToTop() {
		// Making the scroll view visible returns the page to home content, the state
		// refreshContent checks, before its scroll position is reset.
		scrollView.setVisibility(View.VISIBLE);
		scrollView.getRefreshableView().scrollTo(0, 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		GIntent intent = new GIntent(getActivity(), R.layout.fragment_home2);
		rootView = new ViewManager(intent).create();

		scrollView = (PullToRefreshScrollView) rootView
				.findViewById(R.id.myhomefragment_pull);
		goodsList = (GoodsList) rootView.findViewById(R.id.goods_list);
		hotSaleCategory = (HotSaleCategory) rootView
				.findViewById(R.id.hotsale_category);
		// HotSaleCategory receives the scroll view and goodsList, the same pair that the click
		// listeners here toggle.
		hotSaleCategory.setHotSaleCategoryBlock(scrollView);
		hotSaleCategory.setAllGoodsList(goodsList);
		categoryGrid = (MyGridView) rootView
				.findViewById(R.id.information_category_grid);
		categoryButton = rootView.findViewById(R.id.myhomefragment_lin_cat);
		hotSaleButton = rootView.findViewById(R.id.myhomefragment_lin_hot);

		// The grid starts with an empty list, and GoodsItemClickListener2 reads its items back by
		// position.
		goodsAdapter = new GoodsListAdapter(getActivity(),
				new ArrayList<Goods>());
		categoryGrid.setAdapter(goodsAdapter);

		categoryButton.setOnClickListener(new CategoryClickListener(this));
		hotSaleButton.setOnClickListener(new HotSaleClickListener(this));
		categoryGrid.setOnItemClickListener(new GoodsItemClickListener2(this));

		// Registered with this fragment as the key; onDestroyView unregisters the same key, so
		// each creation of the view is matched by one removal.
		EventBus.getInstance().register(this,
				new CategorySelectedReceiver(this, "CategorySelected"));

		scrollView.setOnRefreshListener(new RefreshListener(this));

		// Set before reloadData starts any request, so getInstance already returns this fragment
		// while loading is under way.
		instance = this;
		reloadData();
		return rootView;
	}

	@Override
	public void onDestroyView() {
		EventBus.getInstance().unregister(this);
		// Also removes any registration keyed by goodsAdapter, so none outlives the view.
		EventBus.getInstance().unregister(goodsAdapter);
		super.onDestroyView();
	}
}
