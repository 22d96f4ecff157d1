/*
 * Caches a topic row's image, title and subtitle views so each row looks them up only once.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class TopicItemHolder {

	final TopicListAdapter owner;
	public TopicItemHolder(TopicListAdapter topiclistadapter) {
		owner = topiclistadapter;
	}
	
	TextView subtitle;
	public ImageView image;
	public TextView title;

}
