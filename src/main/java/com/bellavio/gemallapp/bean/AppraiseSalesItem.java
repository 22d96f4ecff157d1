/*
 * Holds one product line to be reviewed: picture, name, variant, quantity, unit price, refund
 * status, several ids and the review texts. All values except the review list are strings. With no
 * @SerializedName, any field-based JSON mapping needs keys spelled exactly like the fields.
 */
package com.bellavio.gemallapp.bean;

import java.util.List;

/**
 * 待评价列表中的孙子item对象bean
 *
 */
public class AppraiseSalesItem { 
	private String productPictureURL ;// 商品图片
	private String productName ;// 商品名称
	public String getCatalogID() {
		return catalogID;
	}
	public List<String> getImpressions() {
		return impressions;
	}
	public String getProductID() {
		return productID;
	}
	public String getProductName() {
		return productName;
	}
	public String getProductPictureURL() {
		return productPictureURL;
	}
	public String getProductVariantName() {
		return productVariantName;
	}
	/**
	 * Quantity and price stay strings. Parse them before doing arithmetic; for example, quantity
	 * "2" and price "9.90" give 19.80 only once both are converted to numbers.
	 */
	public String getQuantity() {
		return quantity;
	}
	public String getRefundStatus() {
		return RefundStatus;
	}
	public String getSellPrice() {
		return sellPrice;
	}
	public String getUniqueID() {
		return uniqueID;
	}
	public void setCatalogID(String catalogID) {
		this.catalogID = catalogID;
	}
	public void setImpressions(List<String> impressions) {
		this.impressions = impressions;
	}
	public void setProductID(String productID) {
		this.productID = productID;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public void setProductPictureURL(String productPictureURL) {
		this.productPictureURL = productPictureURL;
	}
	public void setProductVariantName(String productVariantName) {
		this.productVariantName = productVariantName;
	}
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	/**
	 * Assigns the capitalized field directly; this. is not needed because the parameter name
	 * differs in case.
	 */
	public void setRefundStatus(String refundStatus) {
		RefundStatus = refundStatus;
	}
	public void setSellPrice(String sellPrice) {
		this.sellPrice = sellPrice;
	}
	public void setUniqueID(String uniqueID) {
		this.uniqueID = uniqueID;
	}
	private String productVariantName ;
	private String quantity ;
	private String sellPrice ;// 商品的单价 
	/**
	 * Capitalized, so a reader that matches by field name expects the key RefundStatus with a
	 * capital R.
	 */
	private String RefundStatus;// 退款状态
	private String catalogID ;// 孙子的ID
	private String productID ;// 商品ID
	private String uniqueID ;
	/**
	 * Stays null until set, so callers iterating the review texts must check for null first.
	 */
	private List<String>impressions ;// 评价的内容
}
