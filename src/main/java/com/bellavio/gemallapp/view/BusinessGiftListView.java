/*
 * A ListView that registers itself as its own scroll listener and records, on every onScroll call,
 * how far the visible window reaches and how many items exist. When the scroll state changes it
 * compares those two numbers and can post a message with what 0 and the item count as obj to the
 * Handler given through setHandler. The inflated footer is added hidden, and nothing in this class
 * makes it visible.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.bellavio.gemallapp.R;

/**
 * 自定义的ListView，滑动到底部停止时通知Handler加载更多
 */
public class BusinessGiftListView extends ListView implements AbsListView.OnScrollListener {

	private int totalItems;
	private int lastItem;
	private Handler mHandler;
	public View footer;
	private LayoutInflater inflater;

	public BusinessGiftListView(Context context) {
		super(context);
		init(context);
	}

	public BusinessGiftListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BusinessGiftListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public void init(Context context) {
		inflater = LayoutInflater.from(context);
		footer = inflater.inflate(R.layout.footer, null, false);
		footer.setVisibility(View.GONE);
		this.addFooterView(footer);
		this.setOnScrollListener(this);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// lastItem is one past the last visible position: firstVisibleItem 10 with 5 visible rows
		// gives 15, which equals totalItemCount only when the final row, here the footer added in
		// init, is on screen.
		lastItem = firstVisibleItem + visibleItemCount;
		totalItems = totalItemCount;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		// scrollState 0 is SCROLL_STATE_IDLE, so the message goes out only when a scroll settles
		// with the last row shown; setHandler must have been called before the user scrolls, since
		// mHandler is used without a check.
		if (totalItems == lastItem && scrollState == 0) {

			mHandler.sendMessage(mHandler.obtainMessage(0, totalItems));
		}
	}

	public void setHandler(Handler handler) {
		mHandler = handler;
	}
}
