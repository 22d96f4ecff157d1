// Stand-in for Android-PullToRefresh's PullToRefreshListView: a ListView with an empty header row at position 0.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView list = new ListView(context, attrs);
		// Callers count item positions from 1 (BankCardItemClickListener), past this header.
		list.addHeaderView(new View(context), null, false);
		return list;
	}
}
