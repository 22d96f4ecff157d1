/*
 * Gson model of one cart line, holding the product, its chosen spec, quantity, stock, status,
 * price, store and all its variants in catalogAll. Gson matches keys by exact field name, so
 * capitalized fields such as Name, Price and QuantityStock need JSON keys with the same capitals.
 * Only Picture is renamed; it reads from ProductPictures.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartGoodInfoBean {
	private String properties;// 规格里面的商品属性
	private String memberId;// 会员Id
	private String goodsId;// 商品Id
	private String Name;// 商品名称
	/**
	 * Compare quantity with QuantityStock only after parsing both as numbers. As strings, "10"
	 * sorts before "9", so a quantity of 10 against a stock of 9 would look in stock.
	 */
	private String quantity;// 商品数量
	/**
	 * The product's variants as CartGoodsDetail objects, each with its own price, stock and
	 * picture strings.
	 */
	private List<CartGoodsDetail> catalogAll;
	private String catalogId;// 商品唯一ID
	private String QuantityStock;// 商品库存
	private String CatalogStatus;// 商品状态
	private String Price;// 价格
	@SerializedName("ProductPictures")
	private String Picture;// 商品图片
	private String channelId;// 频道Id
	private String propertiesValue;// 规格
	/**
	 * id, UniqueID, catalogId and goodsId are separate fields, each filled from its own key;
	 * setting one never changes another.
	 */
	private String id;
	private String StoreName;
	private String UniqueID;
	private String StoreId;
	private String ProductCategoryIdList;

	public List<CartGoodsDetail> getCatalogAll() {
		return catalogAll;
	}

	public String getCatalogId() {
		return catalogId;
	}

	public String getCatalogStatus() {
		return CatalogStatus;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public String getId() {
		return id;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getName() {
		return Name;
	}

	public String getPicture() {
		return Picture;
	}

	public String getPrice() {
		return Price;
	}

	public String getProductCategoryIdList() {
		return ProductCategoryIdList;
	}

	public String getProperties() {
		return properties;
	}

	public String getPropertiesValue() {
		return propertiesValue;
	}

	public String getQuantity() {
		return quantity;
	}

	public String getQuantityStock() {
		return QuantityStock;
	}

	public String getStoreId() {
		return StoreId;
	}

	public String getStoreName() {
		return StoreName;
	}

	public String getUniqueID() {
		return UniqueID;
	}

	public void setCatalogAll(List<CartGoodsDetail> catalogAll) {
		this.catalogAll = catalogAll;
	}

	public void setCatalogId(String catalogId) {
		this.catalogId = catalogId;
	}

	/**
	 * This and the other setters for capitalized fields assign without this., because the
	 * parameter names differ in case.
	 */
	public void setCatalogStatus(String catalogStatus) {
		CatalogStatus = catalogStatus;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setPicture(String picture) {
		Picture = picture;
	}

	public void setPrice(String price) {
		Price = price;
	}

	public void setProductCategoryIdList(String productCategoryIdList) {
		ProductCategoryIdList = productCategoryIdList;
	}

	public void setProperties(String properties) {
		this.properties = properties;
	}

	public void setPropertiesValue(String propertiesValue) {
		this.propertiesValue = propertiesValue;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public void setQuantityStock(String quantityStock) {
		QuantityStock = quantityStock;
	}

	public void setStoreId(String storeId) {
		StoreId = storeId;
	}

	public void setStoreName(String storeName) {
		StoreName = storeName;
	}

	public void setUniqueID(String uniqueID) {
		UniqueID = uniqueID;
	}
}
