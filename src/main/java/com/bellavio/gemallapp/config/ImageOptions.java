/*
 * Builds a new DisplayImageOptions on every call.
 */
package com.bellavio.gemallapp.config;

import android.graphics.Bitmap;

import com.bellavio.gemallapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageOptions {
	/**
	 * 图片加载的默认配置: 加载中 ic_stub, 空地址或失败 ic_empty, 内存和磁盘缓存
	 */
	public static DisplayImageOptions createDefault() {
		// RGB_565 stores two bytes per pixel and no alpha; considerExifParams rotates photos by
		// their EXIF orientation.
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_empty)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}
}
