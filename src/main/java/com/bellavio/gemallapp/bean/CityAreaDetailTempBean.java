/*
 * Groups a list of CityAreaDetailTempBeanSec goods with an int tempSize. Nothing here keeps
 * tempSize equal to the list's size.
 */
package com.bellavio.gemallapp.bean;

import java.util.List;

public class CityAreaDetailTempBean {
	private List<CityAreaDetailTempBeanSec> childs;
	private int tempSize;

	public List<CityAreaDetailTempBeanSec> getChilds() {
		return childs;
	}

	public int getTempSize() {
		return tempSize;
	}

	public void setChilds(List<CityAreaDetailTempBeanSec> childs) {
		this.childs = childs;
	}

	public void setTempSize(int tempSize) {
		this.tempSize = tempSize;
	}
}
