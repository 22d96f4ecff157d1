/*
 * Holder that only keeps a reference to its owning GifeAdapter and caches no views.
 */
package com.bellavio.gemallapp.adapter;

public class GifeAdapterHolder {

	final GifeAdapter owner;

	public GifeAdapterHolder(GifeAdapter gifeadapter) {
		owner = gifeadapter;
	}

}
