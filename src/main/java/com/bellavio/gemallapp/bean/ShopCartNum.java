package com.bellavio.gemallapp.bean;

/**
 * The data of cart/cartDel: the cart count after the delete.
 */
public class ShopCartNum {

	private int num;

	public int getNum() {
		return num;
	}
}
