// Stands in for the maker's com.g.seed framework (written from its callers in this app).
package com.g.seed.util;

import android.app.Application;
import android.content.Context;

/** Looks up the app's resource ids by name. */
public class SrcDynamicAccess {

	private static Context app;

	public static void ready(Application application) {
		app = application;
	}

	/** The id named name, 0 when there is none; context serves when ready() has not run. */
	public static int getId(Context context, String name) {
		Context c = app != null ? app : context;
		return c.getResources().getIdentifier(name, "id", c.getPackageName());
	}
}
