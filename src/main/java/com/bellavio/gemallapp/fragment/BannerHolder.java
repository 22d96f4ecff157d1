package com.bellavio.gemallapp.fragment;

import android.widget.ImageView;

/**
 * Holds the icon and badge views of one banner, with a reference back to its ZhenzhiMainFragment.
 */
public class BannerHolder {
	
	ImageView icon;
	ImageView badge;
	
	final ZhenzhiMainFragment parent;
	
	public BannerHolder(ZhenzhiMainFragment mainFragment) {
		this.parent = mainFragment;
	}
}
