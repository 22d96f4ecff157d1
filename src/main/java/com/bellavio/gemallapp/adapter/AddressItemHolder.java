/*
 * Caches one address row's widgets so they are looked up once at inflation and taken back from the
 * view's tag when the row is recycled.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AddressItemHolder {
	final AddressListAdapter owner;

	public AddressItemHolder(AddressListAdapter addresslistadapter) {
		owner = addresslistadapter;
	}

	RelativeLayout contentLayout;
	Button addButton;
	TextView nameText;
	TextView phoneText;
	TextView addressText;
	TextView defaultText;
}
