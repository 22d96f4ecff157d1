/*
 * Caches one image view and one text view for rows owned by Life.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class LifeItemHolder {

	final Life owner;

	public LifeItemHolder(Life life) {
		owner = life;
	}

	ImageView image;
	TextView text;
}
