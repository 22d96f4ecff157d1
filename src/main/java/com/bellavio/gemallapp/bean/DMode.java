package com.bellavio.gemallapp.bean;

import java.io.Serializable;

/**
 * One delivery mode of order/goodFreight (the data is [[[DMode, ...], ...], ...]: shop, item, modes).
 */
public class DMode implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer mode;
	private String name;
	private Double fee;

	public Integer getMode() {
		return mode;
	}

	public String getName() {
		return name;
	}

	public Double getFee() {
		return fee;
	}
}
