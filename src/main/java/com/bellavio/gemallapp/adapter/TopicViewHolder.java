/*
 * Caches one topic row's image and two text views so TopicAdapter can rebind a recycled row.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TopicViewHolder {
	final TopicAdapter owner;
	TopicViewHolder(TopicAdapter owner) {
		this.owner = owner;
	}
	ImageView image;
	TextView titleView;
	TextView subtitleView;
}
