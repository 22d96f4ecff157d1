/*
 * Serializable string holder for one product variant: its picture, price, stock, unique id,
 * variant and variant name. There are no annotations, so JSON readers fill it by exact field
 * names, such as the all-lowercase uniqueid.
 */
package com.bellavio.gemallapp.bean;

import java.io.Serializable;

public class CartGoodsDetail implements Serializable {
	public String getPicture() {
		return picture;
	}

	public String getPrice() {
		return price;
	}

	public String getQuantityStock() {
		return quantityStock;
	}

	public String getUniqueid() {
		return uniqueid;
	}

	public String getVariant() {
		return variant;
	}

	public String getVariantName() {
		return variantName;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setQuantityStock(String quantityStock) {
		this.quantityStock = quantityStock;
	}

	public void setUniqueid(String uniqueid) {
		this.uniqueid = uniqueid;
	}

	public void setVariant(String variant) {
		this.variant = variant;
	}

	public void setVariantName(String variantName) {
		this.variantName = variantName;
	}

	private String quantityStock;
	private String uniqueid;
	private String picture;
	private String price;
	private String variant;
	private String variantName;
	/**
	 * Fixed at 1, so serialized variants stay readable across compatible class changes.
	 */
	private static final long serialVersionUID = 1L;
}
