/*
 * One goods line of a shop, read by Gson from a cart reply; goodNum and goodPrice stay strings as
 * received.
 */
package com.bellavio.gemallapp.bean;

import java.io.Serializable;

/**
 * One goods item of a shop in cart/cartIndex (Cart.entries[].children) and cart/addCart
 * (ImmediatelyBuy.carts[].children). isSelect, showNum and dmode are kept by the app.
 */
public class ShopSecondLevel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String goodId;
	/**
	 * specId and _failure are ints and are 0 when the reply omits them.
	 */
	private int specId;
	private String goodName;
	private String goodNum;
	private String goodPrice;
	private String spec;
	private String img;
	private int _failure;
	/**
	 * isSelect and showNum are ints written by app code; dmode holds a DMode and stays null until
	 * setDmode is called.
	 */
	private int isSelect;
	private int showNum;
	private DMode dmode;

	public String getGoodId() {
		return goodId;
	}

	public int getSpecId() {
		return specId;
	}

	public String getGoodName() {
		return goodName;
	}

	public String getGoodNum() {
		return goodNum;
	}

	public String getGoodPrice() {
		return goodPrice;
	}

	public String getSpec() {
		return spec;
	}

	public String getImg() {
		return img;
	}

	public int get_failure() {
		return _failure;
	}

	public int getIsSelect() {
		return isSelect;
	}

	public int getShowNum() {
		return showNum;
	}

	public DMode getDmode() {
		return dmode;
	}

	/**
	 * goodNum is the only reply field with a setter.
	 */
	public void setGoodNum(String goodNum) {
		this.goodNum = goodNum;
	}

	public void setIsSelect(int isSelect) {
		this.isSelect = isSelect;
	}

	public void setShowNum(int showNum) {
		this.showNum = showNum;
	}

	public void setDmode(DMode dmode) {
		this.dmode = dmode;
	}
}
