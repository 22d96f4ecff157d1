// Stand-in for the Baidu map SDK's BitmapDescriptor: holds the view it was made from.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {
	final View view;

	BitmapDescriptor(View view) {
		this.view = view;
	}
}
