/*
 * Sends one topic-list request for the recommend fragment from an AsyncTask. Mode 1 asks for page
 * 1; any other mode asks for the fragment's next page and records it. The reply goes to a
 * TopicsPageResultListener, and the list's refresh indicator is closed in onPostExecute.
 */
package com.bellavio.gemallapp.fragment;

import android.os.AsyncTask;

import com.bellavio.gemallapp.web.service.PO;

class LoadTopicsTask extends AsyncTask<Void, Void, Void> {

    final SelectedTopicsFragment fragment;

    /**
     * 1 reloads the first page; 2 appends the next page, as set by TopicsRefreshListener.
     */
    int mode;

    /** The page that mode 2 asked for; the result listener drops a reply for a page already added. */
    int page;

    public LoadTopicsTask(SelectedTopicsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    protected Void loadTopics(Void... params) {
        if (1 == mode) {
            // The request object lives on the fragment, so each new task overwrites the previous
            // one.
            fragment.request = new PO.GetGiftPO("-1", "3", "10", "1");
        } else {
            // The page is captured when the request is built; if nextPage is 3, page becomes 3 and
            // the listener later compares it against nextPage.
            page = fragment.nextPage;
            fragment.request = new PO.GetGiftPO("-1", "3", "10",
                    String.valueOf(page));
        }
        // Reuses the fragment's userManager, which SelectedTopicsFragment.loadTopics creates.
        fragment.userManager.getGiftList(fragment.request, new TopicsPageResultListener(this, fragment.getActivity()));
        return null;
    }

    protected void finishLoading(Void v) {
        // Runs on the main thread after loadTopics returns.
        fragment.listView.onRefreshComplete();
    }
    @Override
    protected Void doInBackground(Void... params) {
        return LoadTopicsTask.this.loadTopics(params);
    }

    @Override
    protected void onPostExecute(Void v) {
        finishLoading(v);
    }
}
