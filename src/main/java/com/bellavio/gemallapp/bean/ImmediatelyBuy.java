package com.bellavio.gemallapp.bean;

import java.util.List;

/**
 * The data of cart/addCart for buy-now: the bought goods as one shop, and the cart count.
 */
public class ImmediatelyBuy {

	private List<ShopFirstLevle> carts;
	private Integer num;

	public List<ShopFirstLevle> getCarts() {
		return carts;
	}

	public Integer getNum() {
		return num;
	}
}
