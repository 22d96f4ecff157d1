/*
 * One standard: its id in belong, an identifying string, a display name and a visibility flag, all
 * stored and returned unchanged. Serializable with serialVersionUID 1.
 */
package com.bellavio.gemallapp.bean;

import java.io.Serializable;

/**
 * 标准信息的实体,一个实体就代表一个标准
 */
public class StandardInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String belong;// 标准id
	private String identify;// 标准的识别号
	/**
	 * The flag is an int, not a boolean, and the class gives no meaning to particular values; it
	 * is 0 until set.
	 */
	private int isVisible;// 标准是否可见
	private String standardName;// 标准的名称

	/**
	 * 标准id
	 */
	public String getBelong() {
		return belong;
	}

	/**
	 * 标准的识别号
	 */
	public String getIdentify() {
		return identify;
	}

	/**
	 * 标准是否可见
	 */
	public int getIsVisible() {
		return isVisible;
	}

	/**
	 * 标准的名称
	 */
	public String getStandardName() {
		return standardName;
	}

	public void setBelong(String belong) {
		this.belong = belong;
	}

	public void setIdentify(String identify) {
		this.identify = identify;
	}

	public void setIsVisible(int isVisible) {
		this.isVisible = isVisible;
	}

	public void setStandardName(String standardName) {
		this.standardName = standardName;
	}

}
