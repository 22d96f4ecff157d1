/*
 * Turns pulls on the topic list into loads. Pulling down runs a new TopicLoadTask in mode 1 to
 * reload the first page, and pulling up runs one in mode 2 for nextPage.
 */
package com.bellavio.gemallapp.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

class TopicRefreshListener implements OnRefreshListener2<ListView> {
	
	final TopicListFragment owner;
	TopicRefreshListener (TopicListFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		new TopicLoadTask(owner, 1).execute();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		
		new TopicLoadTask(owner, 2).execute();
	}
	
}
