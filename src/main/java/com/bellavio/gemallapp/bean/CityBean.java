/*
 * Serializable city-list entry with a name, a numeric id and a type code that selects the kind of
 * row it is shown as.
 */
package com.bellavio.gemallapp.bean;

import java.io.Serializable;

public class CityBean implements Serializable {

	private static final long serialVersionUID = 1L;

	public int getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public int getType() {
		return type;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Defaults to 3, so any entry built without calling setType falls into the special category.
	 */
	private int type = 3;// 每个条目的类别：type=0，热门城市;type=1,所有省份;type=2,省份包括的市;type=3特殊类别
	private String cityName;
	private int cityId;
}
