package com.bellavio.gemallapp.fragment;

import android.widget.ImageView;

/**
 * Holds the icon and badge views of one banner, with a reference back to its MainFragment.
 */
public class BannerHolder {
	
	ImageView icon;
	ImageView badge;
	
	final MainFragment parent;
	
	public BannerHolder(MainFragment mainFragment) {
		this.parent = mainFragment;
	}
}
