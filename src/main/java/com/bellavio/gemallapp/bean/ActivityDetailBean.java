/*
 * Gson model of one product's detail. Every value, including price, stock and the collected flag,
 * is kept as a raw string with no parsing or checks. Most fields read the JSON key named in
 * @SerializedName rather than the field name. stock and goodMail have no annotation and read keys
 * spelled like the fields.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

public class ActivityDetailBean {
	@SerializedName("fee")
	private String feeDes = "";// 商品的运费描述

	public String getFeeDes() {
		return feeDes;
	}

	public String getGoodCode() {
		return goodCode;
	}

	public String getGoodId() {
		return goodId;
	}

	public String getGoodMail() {
		return goodMail;
	}

	public String getGoodName() {
		return goodName;
	}

	public String getGoodPrice() {
		return goodPrice;
	}

	public String getGoodSell() {
		return goodSell;
	}

	public String getGoodUrl() {
		return goodUrl;
	}

	/**
	 * Returns the server string unchanged. No boolean is derived here, so callers must compare the
	 * value themselves.
	 */
	public String getIsCollect() {// 判断该商品是否已经被收藏了
		return isCollect;
	}

	public String getStock() {
		return stock;
	}

	public void setFeeDes(String feeDes) {
		this.feeDes = feeDes;
	}

	public void setGoodCode(String goodCode) {
		this.goodCode = goodCode;
	}

	public void setGoodId(String goodId) {
		this.goodId = goodId;
	}

	public void setGoodMail(String goodMail) {
		this.goodMail = goodMail;
	}

	public void setGoodName(String goodName) {
		this.goodName = goodName;
	}

	public void setGoodPrice(String goodPrice) {
		this.goodPrice = goodPrice;
	}

	public void setGoodSell(String goodSell) {
		this.goodSell = goodSell;
	}

	public void setGoodUrl(String goodUrl) {
		this.goodUrl = goodUrl;
	}

	public void setIsCollect(String isCollect) {// 判断该商品是否已经被收藏了
		this.isCollect = isCollect;
	}

	public void setStock(String stock) {
		this.stock = stock;
	}

	/**
	 * Unlike feeDes, this field and the fields below have no initializer, so each stays null when
	 * its key is missing.
	 */
	@SerializedName("price")
	private String goodPrice;// 价格
	@SerializedName("thumbnail")
	private String goodUrl;// 图片地址
	@SerializedName("sales_volume")
	private String goodSell;// 销量
	@SerializedName("code")
	private String goodCode;// 商品码
	private String stock;// 库存
	@SerializedName("name")
	private String goodName;// 商品名称
	@SerializedName("uniqueid")
	private String goodId;// 商品ID
	private String goodMail;// 邮费
	@SerializedName("is_collect")
	private String isCollect;// 是否已经被收藏
}
