// Stand-in for the com.gardevia.android SDK's StringResources: string resources looked up by name.
package com.gardevia.android;

import android.content.Context;

public class StringResources {
	public static String getString(Context context, String name) {
		return context.getString(ResourceHelper.getResourceId(context, "string", name));
	}
}
