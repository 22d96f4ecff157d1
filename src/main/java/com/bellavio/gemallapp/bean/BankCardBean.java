/*
 * Holds a bank card's type label and its number suffix as two package-private strings behind GET_
 * and SET_ accessors.
 */
package com.bellavio.gemallapp.bean;

public class BankCardBean {

	String name; // 卡的类型
	String number; // 尾号

	public String GET_name() {
		return name;
	}

	public String GET_number() {
		return number;
	}

	public void SET_name(String name) {
		this.name = name;
	}

	public void SET_number(String number) {
		this.number = number;
	}
}
