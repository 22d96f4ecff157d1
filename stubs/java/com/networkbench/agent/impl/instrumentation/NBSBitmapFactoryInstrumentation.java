// Stand-in for the Tingyun agent's NBSBitmapFactoryInstrumentation: calls BitmapFactory directly.
package com.networkbench.agent.impl.instrumentation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.InputStream;

public class NBSBitmapFactoryInstrumentation {
	public static Bitmap decodeStream(InputStream in, Rect outPadding, BitmapFactory.Options options) {
		return BitmapFactory.decodeStream(in, outPadding, options);
	}
}
