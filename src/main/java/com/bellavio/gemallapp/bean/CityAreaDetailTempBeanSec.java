/*
 * Gson model of one goods entry in an area listing, holding a name, a price, store, theme and
 * goods ids, and picture fields. The name, price and ids come from keys such as store_id, theme_id
 * and goods_id. picture, itemPrice and itemImg read keys with their own names.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

public class CityAreaDetailTempBeanSec {
	@SerializedName("name")
	private String goodName;
	@SerializedName("price")
	private String goodPrice;
	@SerializedName("store_id")
	private String storeId;
	private String picture;
	@SerializedName("theme_id")
	private String themeId;
	@SerializedName("goods_id")
	private String goodId;
	/**
	 * itemPrice and itemImg sit beside goodPrice and picture but come from separate keys. Nothing
	 * copies one into the other, so whichever key the JSON lacks leaves its field null.
	 */
	private String itemPrice;
	private String itemImg;

	public String getGoodId() {
		return goodId;
	}

	public String getGoodName() {
		return goodName;
	}

	public String getGoodPrice() {
		return goodPrice;
	}

	public String getItemImg() {
		return itemImg;
	}

	public String getItemPrice() {
		return itemPrice;
	}

	public String getPicture() {
		return picture;
	}

	public String getStoreId() {
		return storeId;
	}

	public String getThemeId() {
		return themeId;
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

	public void setItemImg(String itemImg) {
		this.itemImg = itemImg;
	}

	public void setItemPrice(String itemPrice) {
		this.itemPrice = itemPrice;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public void setThemeId(String themeId) {
		this.themeId = themeId;
	}
}
