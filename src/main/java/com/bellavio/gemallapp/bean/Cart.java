package com.bellavio.gemallapp.bean;

import java.util.List;

/**
 * The data of cart/cartIndex: the shops with their goods, the cart count and the default address.
 */
public class Cart {

	private List<ShopFirstLevle> entries;
	private Integer num;
	private RecieverAddress recieverAddress;

	public List<ShopFirstLevle> getEntries() {
		return entries;
	}

	public Integer getNum() {
		return num;
	}

	public RecieverAddress getRecieverAddress() {
		return recieverAddress;
	}
}
