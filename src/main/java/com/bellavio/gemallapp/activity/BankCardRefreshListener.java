/*
 * Pull-to-refresh handler for the bank card list view; each pull calls BankCardList.loadBankCards
 * to fetch the cards again.
 */
package com.bellavio.gemallapp.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

class BankCardRefreshListener implements OnRefreshListener<ListView> {

	final BankCardList list;

	BankCardRefreshListener(BankCardList list) {
		this.list = list;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		list.loadBankCards();
	}
}
