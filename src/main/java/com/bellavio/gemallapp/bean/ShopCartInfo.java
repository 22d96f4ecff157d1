package com.bellavio.gemallapp.bean;

/**
 * The data of cart/addCart: the cart count, as a numeric string.
 */
public class ShopCartInfo {

	private String num;

	public String getNum() {
		return num;
	}
}
