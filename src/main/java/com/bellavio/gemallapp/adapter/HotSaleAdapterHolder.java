/*
 * Holder that only stores its owning HotSaleGridviewAdapter and caches no views.
 */
package com.bellavio.gemallapp.adapter;

public class HotSaleAdapterHolder {
	final HotSaleGridviewAdapter owner;

	public HotSaleAdapterHolder(HotSaleGridviewAdapter hotsalegridviewadapter) {
		owner = hotsalegridviewadapter;
	}
}
