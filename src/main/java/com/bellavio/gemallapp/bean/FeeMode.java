/*
 * Gson-filled delivery fee entry; fee stays a string as received, and the fixed serialVersionUID
 * keeps serialized copies readable.
 */
package com.bellavio.gemallapp.bean;

import java.io.Serializable;

/**
 * One delivery fee of GoodsDetail.feeModes (goods/Goodsdetail).
 */
public class FeeMode implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fee;
	private String name;

	public String getFee() {
		return fee;
	}

	public String getName() {
		return name;
	}
}
