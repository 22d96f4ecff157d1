/*
 * Holds the data for a buy-now request: catalog, channel, goods, member, name, price, picture,
 * properties, quantity and store. It uses Gson's SerializedName, so JSON keys follow the field
 * names, except the picture field, which maps to the key "Picture". Price and quantity are Strings
 * and need parsing before any arithmetic.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

public class ImmediatelyBuyDup {
	private String catalogId;
	/**
	 * Capitalised field names such as this one and Name become JSON keys spelled the same way,
	 * since only the picture field has an explicit key.
	 */
	private String ChannelId;
	private String goodsId;
	private String memberId;
	private String Name;
	private String price;
	/**
	 * Gson reads and writes the JSON key "Picture" into ProductPictures, so the Java name differs
	 * from the wire name.
	 */
	@SerializedName("Picture")
	private String ProductPictures;
	private String properties;
	private String quantity;
	private String storeId;
	public String getCatalogId() {
		return catalogId;
	}
	public String getChannelId() {
		return ChannelId;
	}
	public String getGoodsId() {
		return goodsId;
	}
	public String getMemberId() {
		return memberId;
	}
	public String getName() {
		return Name;
	}
	public String getPrice() {
		return price;
	}
	public String getProductPictures() {
		return ProductPictures;
	}
	public String getProperties() {
		return properties;
	}
	public String getQuantity() {
		return quantity;
	}
	public String getStoreId() {
		return storeId;
	}
	public void setCatalogId(String catalogId) {
		this.catalogId = catalogId;
	}
	/**
	 * The parameter's first letter is lowercase and the field's is uppercase, so the names differ
	 * and the assignment needs no this.
	 */
	public void setChannelId(String channelId) {
		ChannelId = channelId;
	}
	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setProductPictures(String productPictures) {
		ProductPictures = productPictures;
	}
	public void setProperties(String properties) {
		this.properties = properties;
	}
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
}
