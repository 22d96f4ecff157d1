// Stands in for the maker's com.g.seed framework (written from its callers in this app).
package com.g.seed.autowired;

import android.content.Context;

/** A layout to build in a context. */
public class GIntent {

	private final Context context;
	private final int layoutId;

	public GIntent(Context context, int layoutId) {
		this.context = context;
		this.layoutId = layoutId;
	}

	public Context getContext() {
		return context;
	}

	public int getLayoutId() {
		return layoutId;
	}
}
