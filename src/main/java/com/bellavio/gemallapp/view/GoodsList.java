/*
 * A grid of goods that can switch between a search presenter and a hot-sell presenter, with a sort
 * bar driving the sort order. ready must run first, since it creates the shared result listener l,
 * both presenters and the adapter. It also wires pull-to-refresh to update, reaching the last item
 * to loadMore, item taps to a details screen and sort bar changes to a re-sort. One of modeA,
 * modeB or modeC must pick the active presenter before any load. Each load sets l's show and
 * reload flags first, and GoodsListResultLintener reads them to decide whether the response
 * replaces the grid or is appended to it.
 */
package com.bellavio.gemallapp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.g.seed.autowired.Autowired;
import com.g.seed.autowired.GIntent;
import com.g.seed.autowired.InjectView;
import com.g.seed.autowired.ViewManagerCallBack;
import com.g.seed.web.task.MyAsyncTask;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.BusinessGoodDetailsMainSec;
import com.bellavio.gemallapp.adapter.GoodsListAdapter;
import com.bellavio.gemallapp.bean.Category;
import com.bellavio.gemallapp.bean.Goods;
import com.bellavio.gemallapp.presenter.GoodsListHost;
import com.bellavio.gemallapp.presenter.GoodsPresenter;
import com.bellavio.gemallapp.presenter.HotSellPresenter;
import com.bellavio.gemallapp.presenter.SearchGoodsPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;

@Autowired(R.layout.app_goods_list)
@SuppressLint("ClickableViewAccessibility")
public class GoodsList extends LinearLayout implements ViewManagerCallBack, GoodsListHost {

	@InjectView
	PullToRefreshGridView gdvGoodsList;

	GoodsListAdapter adapter;

	@InjectView
	GoodsSortBar sortBar;

	@InjectView
	GoodsSortBar sortBaro;

	public GoodsList(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GoodsList(Context context) {
		super(context);
	}

	/**
	 * Every request shares this one listener, so the flags set just before a request are the ones
	 * its result is handled with.
	 */
	@Override
	public MyAsyncTask.AsyncResultListener getAsyncResultListener() {
		return l;
	}

	GoodsPresenter goodsListViewPresenter;
	private SearchGoodsPresenter generalGoodsListViewPresenter;
	private HotSellPresenter hotSaleGoodsListViewPresenter;

	GoodsListResultLintener l;

	/**
	 * reload true makes the response replace the grid contents; load passes show through, while
	 * loadMore and update always pass false.
	 */
	public void load(boolean show) {
		l.setShow(show);
		l.setReload(true);
		goodsListViewPresenter.reload();
	}

	/**
	 * With reload false the response is appended, and a failure steps the presenter's page back
	 * through nextPageFailed.
	 */
	public void loadMore() {
		l.setShow(false);
		l.setReload(false);
		goodsListViewPresenter.loadNextPage();
	}

	public GoodsList modeA() {
		goodsListViewPresenter = generalGoodsListViewPresenter;
		sortBar.modeA();
		return modeReset();
	}

	/**
	 * modeB and modeC share the hot-sell presenter and the sort bar's B mode, and differ only in
	 * the type "1" or "2" set on the presenter.
	 */
	public GoodsList modeB() {
		hotSaleGoodsListViewPresenter.setType("1");
		goodsListViewPresenter = hotSaleGoodsListViewPresenter;
		sortBar.modeB();
		return modeReset();
	}

	public GoodsList modeC() {
		hotSaleGoodsListViewPresenter.setType("2");
		goodsListViewPresenter = hotSaleGoodsListViewPresenter;
		sortBar.modeB();
		return modeReset();
	}

	/**
	 * Must run after the presenter is assigned, because it shows that presenter's params on the
	 * sort bar; the grid is then emptied so rows from the previous mode vanish at once.
	 */
	public GoodsList modeReset() {
		sortBar.setState(goodsListViewPresenter.getParams());
		adapter.getGoods().clear();
		adapter.notifyDataSetChanged();
		return this;
	}

	@Override
	public void onSortWayChange(GoodsSortBar.ISortAble sortable) {
		sortBar.setState(sortable);
	}

	/**
	 * While true, vertical drags over the grid toggle both sort bars through MyGestureDetector.
	 */
	boolean showBar = true;

	GestureDetector mGesture = null;

	@Override
	public void ready(GIntent intent) {

		l = new GoodsListResultLintener(this, this.getContext());
		generalGoodsListViewPresenter = new SearchGoodsPresenter(this);
		hotSaleGoodsListViewPresenter = new HotSellPresenter(this);
		adapter = new GoodsListAdapter(getContext(), new ArrayList<Goods>());
		gdvGoodsList.setAdapter(adapter);
		gdvGoodsList.setFilterTouchEvents(false);
		mGesture = new GestureDetector(getContext(), new MyGestureDetector(this));

		/* 触摸事件交给手势检测，用于切换排序栏 */
		gdvGoodsList.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning the detector's result lets the grid go on handling the touch whenever
				// the gesture listener does not consume it.
				return mGesture.onTouchEvent(event);
			}
		});
		gdvGoodsList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
			@Override
			public void onRefresh(PullToRefreshBase<GridView> refreshView) {
				update();
			}
		});
		gdvGoodsList.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				loadMore();
			}
		});

		gdvGoodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Goods g = (Goods) adapter.getItem(position);
				Intent intent = new Intent(getContext(), BusinessGoodDetailsMainSec.class);
				intent.putExtra("goodsId", g.getId());
				getContext().startActivity(intent);
			}
		});
		sortBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				l.setShow(true);
				l.setText("请稍候");
				l.setReload(true);
				// The checked button view is the key into getSortItems and its tag is the sort
				// key; the flag is set before sortBy so the new request carries it.
				View view = group.findViewById(checkedId);
				GoodsSortBar.SortItem sortItem = sortBar.getSortItems().get(view);
				goodsListViewPresenter.setFlag(sortItem.getFlag());
				goodsListViewPresenter.sortBy((String) view.getTag());
			}
		});

		// A flag change on an item re-sorts with that item's own sort key and a fresh reload.
		sortBar.setOnFlagChangeListener(new GoodsSortBar.OnFlagChangeListener() {
			@Override
			public void onChange(GoodsSortBar.SortItem sortItem) {
				l.setShow(true);
				l.setText("请稍候");
				l.setReload(true);
				goodsListViewPresenter.setFlag(sortItem.getFlag());
				goodsListViewPresenter.sortBy(sortItem.getSort());
			}
		});

	}

	public void searchByCategory(Category category) {
		modeA();

		l.setShow(true);
		l.setText("请稍候");
		l.setReload(true);
		// Parameters are reset and shown on the sort bar before filtering, so each new search
		// starts from the default sort.
		sortBar.setState(generalGoodsListViewPresenter.resetParams());
		generalGoodsListViewPresenter.filterByCategory(category);
	}

	public void searchByKeyWord(String keyWord) {

		modeA();

		l.setShow(true);
		l.setText("请稍候");
		l.setReload(true);
		sortBar.setState(generalGoodsListViewPresenter.resetParams());
		generalGoodsListViewPresenter.searchByKeyword(keyWord);
	}

	public void searchHotsale() {

		modeB();

		l.setShow(true);
		l.setText("请稍候");
		l.setReload(true);
		// goodsListViewPresenter is the hot-sell presenter with type "1" here, because modeB has
		// just set it.
		sortBar.setState(goodsListViewPresenter.resetParams());
		goodsListViewPresenter.reload();
	}

	public void update() {
		l.setShow(false);
		l.setReload(true);
		goodsListViewPresenter.reload();
	}

}
