/*
 * Maps one list item from JSON onto Java fields whose names differ from the JSON keys, using
 * Gson's @SerializedName. The getters and setters only pass the strings through.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

public class XinDongBean {

	@SerializedName("id")
	private String itemId;
	@SerializedName("title")
	private String itemTitle;
	@SerializedName("subtitle")
	private String itemSecTitle;
	/**
	 * The JSON key "picture" fills itemUrl, so getItemUrl returns that picture value.
	 */
	@SerializedName("picture")
	private String itemUrl;
	/**
	 * "pubdate" lands in itemDate as an unparsed string.
	 */
	@SerializedName("pubdate")
	private String itemDate;
	
	
	public String getItemDate() {
		return itemDate;
	}
	public String getItemId() {
		return itemId;
	}
	public String getItemSecTitle() {
		return itemSecTitle;
	}
	public String getItemTitle() {
		return itemTitle;
	}
	public String getItemUrl() {
		return itemUrl;
	}
	public void setItemDate(String itemDate) {
		this.itemDate = itemDate;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public void setItemSecTitle(String itemSecTitle) {
		this.itemSecTitle = itemSecTitle;
	}
	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}
	public void setItemUrl(String itemUrl) {
		this.itemUrl = itemUrl;
	}
	
	
}
