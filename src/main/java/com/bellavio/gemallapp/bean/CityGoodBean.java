/*
 * Gson model of a product shown for a city: goodId, goodName and goodPrice read from the keys id,
 * name and price, and picture read by its own name, all kept as strings.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

public class CityGoodBean {
	@SerializedName("id")
	private String goodId;// 主键ID
	@SerializedName("name")
	private String goodName;// 商品名称
	/**
	 * The price stays text, such as "12.50"; parse it before comparing or summing.
	 */
	@SerializedName("price")
	private String goodPrice;// 商品价格
	private String picture;// 商品图片

	public String getGoodId() {
		return goodId;
	}

	public String getGoodName() {
		return goodName;
	}

	public String getGoodPrice() {
		return goodPrice;
	}

	public String getPicture() {
		return picture;
	}

	public void setGoodId(String goodId) {
		this.goodId = goodId;
	}

	public void setGoodName(String goodName) {
		this.goodName = goodName;
	}

	public void setGoodPrice(String goodPrice) {
		this.goodPrice = goodPrice;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}
}
