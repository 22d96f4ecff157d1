/*
 * Serializable description of one goods specification: its picture, price, stock and spec id, plus
 * ten named attribute fields. Gson maps each attribute from a Chinese JSON key through
 * @SerializedName, so the Java names can change freely but the annotated keys must match the
 * response exactly. Any attribute absent from the JSON stays null, so callers should expect most
 * of them to be null for a given item.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 商品规格序列化类
 * 
 * 
 */

public class GoodSpecification implements Serializable {

	/**
	 * Fixed at 1 so that serialized instances keep the same stream identifier across recompiles;
	 * changing it makes earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The key img is read into picURL.
	 */
	@SerializedName("img")
	private String picURL; // 规格主图
	/**
	 * Price and stock stay strings, so any arithmetic requires the caller to parse them and handle
	 * malformed values.
	 */
	private String price; // 规格价格
	private String stock; // 规格库存
	/**
	 * The snake_case key spec_id maps onto the camelCase field.
	 */
	@SerializedName("spec_id")
	private String specId;

	@SerializedName("制式")
	private String goodSystem;
	@SerializedName("规格")
	private String goodStandard;
	@SerializedName("颜色")
	private String goodColor;
	@SerializedName("尺寸")
	private String goodMeasure;
	@SerializedName("内存")
	private String goodRAM;
	@SerializedName("重量")
	private String goodWeight;
	@SerializedName("型号")
	private String goodVersion;
	@SerializedName("材质")
	private String goodTexture;
	@SerializedName("鞋码")
	private String goodShoeSize;
	@SerializedName("尺码")
	private String goodSize;

	// ======================Getters & Setters======================

	public String getGoodColor() {
		return goodColor;
	}

	public String getGoodMeasure() {
		return goodMeasure;
	}

	public String getGoodRAM() {
		return goodRAM;
	}

	public String getGoodShoeSize() {
		return goodShoeSize;
	}

	public String getGoodSize() {
		return goodSize;
	}

	public String getGoodStandard() {
		return goodStandard;
	}

	public String getGoodSystem() {
		return goodSystem;
	}

	public String getGoodTexture() {
		return goodTexture;
	}

	public String getGoodVersion() {
		return goodVersion;
	}

	public String getGoodWeight() {
		return goodWeight;
	}

	public String getPicURL() {
		return picURL;
	}

	public String getPrice() {
		return price;
	}

	public String getSpecId() {
		return specId;
	}

	public String getStock() {
		return stock;
	}

	// ======================Getters & Setters======================

	public void setGoodColor(String goodColor) {
		this.goodColor = goodColor;
	}

	public void setGoodMeasure(String goodMeasure) {
		this.goodMeasure = goodMeasure;
	}

	public void setGoodRAM(String goodRAM) {
		this.goodRAM = goodRAM;
	}

	public void setGoodShoeSize(String goodShoeSize) {
		this.goodShoeSize = goodShoeSize;
	}

	public void setGoodSize(String goodSize) {
		this.goodSize = goodSize;
	}

	public void setGoodStandard(String goodStandard) {
		this.goodStandard = goodStandard;
	}

	public void setGoodSystem(String goodSystem) {
		this.goodSystem = goodSystem;
	}

	public void setGoodTexture(String goodTexture) {
		this.goodTexture = goodTexture;
	}

	public void setGoodVersion(String goodVersion) {
		this.goodVersion = goodVersion;
	}

	public void setGoodWeight(String goodWeight) {
		this.goodWeight = goodWeight;
	}

	public void setPicURL(String picURL) {
		this.picURL = picURL;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setSpecId(String specId) {
		this.specId = specId;
	}

	public void setStock(String stock) {
		this.stock = stock;
	}
}
