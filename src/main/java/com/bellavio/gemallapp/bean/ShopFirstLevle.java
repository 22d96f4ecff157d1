/*
 * One shop in a cart reply, with its goods in children. storeId, storeName and children come from
 * the reply. goodsNum, totalPrice, message, isSelect and btnState are written by app code through
 * setters, and the two ints start at 0 when nothing sets them.
 */
package com.bellavio.gemallapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One shop of cart/cartIndex (Cart.entries) and cart/addCart (ImmediatelyBuy.carts) with its
 * goods. goodsNum, totalPrice, message, isSelect and btnState are kept by the app.
 */
public class ShopFirstLevle implements Serializable {

	private static final long serialVersionUID = 1L;

	private String storeId;
	private String storeName;
	private List<ShopSecondLevel> children;
	private String goodsNum;
	/**
	 * totalPrice has a setter but no getter here.
	 */
	private String totalPrice;
	private String message;
	private int isSelect;
	private int btnState;

	public String getStoreId() {
		return storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	public List<ShopSecondLevel> getChildren() {
		return children;
	}

	public String getGoodsNum() {
		return goodsNum;
	}

	public String getMessage() {
		return message;
	}

	public int getIsSelect() {
		return isSelect;
	}

	public int getBtnState() {
		return btnState;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show up in this
	 * shop.
	 */
	public void setChildren(List<ShopSecondLevel> children) {
		this.children = children;
	}

	public void setGoodsNum(String goodsNum) {
		this.goodsNum = goodsNum;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setIsSelect(int isSelect) {
		this.isSelect = isSelect;
	}

	public void setBtnState(int btnState) {
		this.btnState = btnState;
	}
}
