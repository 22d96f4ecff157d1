/*
 * Receives the bank card list reply for BankCardList and shows the cards it gets, or an empty
 * list; after() ends the pull-to-refresh. In mode code 1 the edit button is visible only when
 * cards exist, and an empty reply also switches edit mode off.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.view.View;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.bean.BankCardInfo;
import com.bellavio.gemallapp.web.resultlistener.FinishIfCancelLogin;

import java.util.ArrayList;
import java.util.List;

class BankCardListResultListener extends FinishIfCancelLogin {

	final BankCardList list;
	
	BankCardListResultListener(BankCardList list, Context context) {
		super(context);		
		
		this.list = list;
	}

	@Override
	public void abnormalResult(Result result) {
		super.abnormalResult(result);
	}
	
	@Override
	public void after(Result result) {
		super.after(result);
		
		list.listView.onRefreshComplete();
	}
	
	@Override
	public void normalResult(JsonResult result) {		
		
		super.normalResult(result);
		// The cards are read from the "list" key of the data.
		final List<BankCardInfo> cards = result.getData("list",
				new BankCardListToken(this).getType());
		if (cards.size() != 0) {
			if (list.code == 1) {
				list.editButton.setVisibility(View.VISIBLE);
			}
			list.showCards(cards);
		} else {
			final List<BankCardInfo> emptyCards = new ArrayList<BankCardInfo>();
			list.editable = false;
			list.showCards(emptyCards);
			if (list.code == 1) {
				list.editButton.setVisibility(View.GONE);
			}
		}
	}
}
