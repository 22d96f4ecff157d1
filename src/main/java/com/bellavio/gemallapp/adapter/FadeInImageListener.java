/*
 * Fades a bitmap into its ImageView the first time a given URL finishes loading and shows later
 * loads of that URL without animation; the set of seen URLs is a static list shared by every
 * instance.
 */
package com.bellavio.gemallapp.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class FadeInImageListener extends SimpleImageLoadingListener {

	/**
	 * Only ever added to, so it grows by one entry per distinct URL, and each contains check is a
	 * linear scan.
	 */
	static final List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// A null bitmap skips everything, so a failed load does not mark its URL as seen.
		if (loadedImage != null) {
		
			ImageView imageView = (ImageView) view;
			/**
			 * 是否第一次显示
			 */
			boolean firstDisplay = !loadedUrls.contains(imageUri);
			if (firstDisplay) {
				// 使用动画进行显示
				FadeInBitmapDisplayer.animate(imageView, 500);
				loadedUrls.add(imageUri);
			}
		}
	}

}
