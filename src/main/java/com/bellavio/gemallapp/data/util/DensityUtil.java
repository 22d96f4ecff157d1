/*
 * Converts dp to pixels and holds a shared, mutable xOffset.
 */
package com.bellavio.gemallapp.data.util;

import android.content.Context;

public class DensityUtil {
	//悬浮窗离屏幕左边的距离(px)
	public static int xOffset = 0;

	/**
	 * Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
	 */
	public static int dip2px(Context context, int dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
