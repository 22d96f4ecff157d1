/*
 * Carries one detail item read from JSON by Gson. It maps uID, productCategoryName and picURL onto
 * itemId, title and picture, while price keeps its own key.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XinDongDetailItemBean {

	@SerializedName("uID")
	private String itemId;
	@SerializedName("productCategoryName")
	private String title;
	@SerializedName("price")
	private String price;
	/**
	 * Has no JSON rename and defaults to an empty string, so getVersion returns "" until something
	 * assigns it.
	 */
	private String version = "";
	/**
	 * picURL is read as an array of strings, and the list stays null if the key is absent.
	 */
	@SerializedName("picURL")
	private List<String> picture;
	
	
	public String getItemId() {
		return itemId;
	}
	public List<String> getPicture() {
		return picture;
	}
	public String getPrice() {
		return price;
	}
	public String getTitle() {
		return title;
	}
	public String getVersion() {
		return version;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public void setPicture(List<String> picture) {
		this.picture = picture;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	
	
	
}
