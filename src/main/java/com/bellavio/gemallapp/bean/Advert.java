/*
 * Carries one home-page advert: a picture address and the goods id it links to, both filled by
 * Gson from the keys picture and good_id.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 首页广告显示
 * 
 *
 */
public class Advert {

	@SerializedName("picture")
	private String image;

	/**
	 * The key good_id maps here, so renaming the field does not change parsing.
	 */
	@SerializedName("good_id")
	private String goodsID;

	// ======================Setters & Getters========================

	public String getGoodsID() {
		return goodsID;
	}

	public String getImage() {
		return image;
	}

	// ======================Setters & Getters========================

	public void setGoodsID(String goodsID) {
		this.goodsID = goodsID;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
