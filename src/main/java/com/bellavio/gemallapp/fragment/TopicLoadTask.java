package com.bellavio.gemallapp.fragment;

import android.os.AsyncTask;

import com.bellavio.gemallapp.web.service.PO;

class TopicLoadTask extends AsyncTask<Void, Void, Void> {
	
	final TopicListFragment owner;
	int mode;
	/** The page that mode 2 asked for; the result listener drops a reply for a page already added. */
	int page;
	public TopicLoadTask (TopicListFragment owner, int mode) {
		this.owner = owner;
		this.mode = mode;
	}

	/**
	 * Runs off the UI thread. Mode 1 asks for page 1, and any other mode asks for nextPage.
	 */
	@Override
	protected Void doInBackground(Void... params) {
		if (1 == mode) {
			owner.giftRequest = new PO.GetGiftPO("-1", "2", "10", "1");
		} else {
			page = owner.nextPage;
			owner.giftRequest = new PO.GetGiftPO("-1", "2", "10", String.valueOf(page));
		}
		owner.userManager.getGiftList(owner.giftRequest, new TopicLoadResultListener(this, owner.getActivity()));
		return null;
	}
	
	/**
	 * Ends the pull indicator once doInBackground returns.
	 */
	@Override
	protected void onPostExecute(Void result) {
		owner.listView.onRefreshComplete();
	}

}
