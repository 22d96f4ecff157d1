/*
 * Records one chosen option: the identifier of the current standard in bigIdentify and the value
 * of the picked item. Serializable, with a fixed serialVersionUID of 1.
 */
package com.bellavio.gemallapp.bean;

import java.io.Serializable;

/**
 * 被选中的标准项的数据对象
 * 
 */
public class SelectInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String bigIdentify;// 当前的标准标识
	private String childValue;// 被选中的item的value

	public String getBigIdentify() {
		return bigIdentify;
	}

	public String getChildValue() {
		return childValue;
	}

	public void setBigIdentify(String bigIdentify) {
		this.bigIdentify = bigIdentify;
	}

	public void setChildValue(String cvalue) {
		this.childValue = cvalue;
	}

}
