/*
 * Holds the single text view of a freight row so it is found once and reused across recycling.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.TextView;

public class FreightItemHolder {

	final FreightAdapter owner;

	public FreightItemHolder(FreightAdapter freightadapter) {
		owner = freightadapter;
	}

	TextView text;

}
