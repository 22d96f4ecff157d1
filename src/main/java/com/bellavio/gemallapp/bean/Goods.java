/*
 * Gson maps the snake_case keys sales_volume and is_collect onto salesVolume and collect; when a
 * row lacks a key, id stays null and collect stays false.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One goods row of goods/getGoods (under "list") and goods/hostsell. Keys as in HostsellBean.
 */
public class Goods {

	private Integer id;
	@SerializedName("sales_volume")
	private String salesVolume;
	private String thumbnail;
	@SerializedName("is_collect")
	private boolean collect;

	public Integer getId() {
		return id;
	}

	public String getSalesVolume() {
		return salesVolume;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public boolean isCollect() {
		return collect;
	}

	/**
	 * These setters let app code replace the parsed sales volume and collect flag on a row it
	 * already holds.
	 */
	public void setSalesVolume(String salesVolume) {
		this.salesVolume = salesVolume;
	}

	public void setCollect(boolean collect) {
		this.collect = collect;
	}
}
