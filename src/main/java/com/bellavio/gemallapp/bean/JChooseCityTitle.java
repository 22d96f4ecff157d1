/*
 * Groups a list of CityBean entries under one title string, forming one section of a city list.
 */
package com.bellavio.gemallapp.bean;

import java.util.List;

public class JChooseCityTitle {
	private String itemTitle;
	/**
	 * Returned and stored as the same list reference; it stays null until set.
	 */
	private List<CityBean> childDatas;

	public List<CityBean> getChildDatas() {
		return childDatas;
	}

	public String getItemTitle() {
		return itemTitle;
	}

	public void setChildDatas(List<CityBean> childDatas) {
		this.childDatas = childDatas;
	}

	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}


}
