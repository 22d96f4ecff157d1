// Stands in for the maker's com.g.seed framework (written from its callers in this app).
package com.g.seed.util;

import android.content.Context;
import android.widget.Toast;

public class MessageBox {

	public static void show(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
