/*
 * Full-window picture view: a SmoothImageView built in code is the activity's only content view,
 * and its click listener is given this activity.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.os.Bundle;

import com.bellavio.gemallapp.view.SmoothImageView;

/**
 * 图片放大：点击图片缩小淡出后关闭
 */
public class PictureEnlarge extends Activity {

	SmoothImageView smoothImageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		smoothImageView = new SmoothImageView(this);
		setContentView(smoothImageView);
		smoothImageView.setOnClickListener(new PictureEnlarge$1(this));
	}
}
