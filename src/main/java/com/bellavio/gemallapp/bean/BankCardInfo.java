/*
 * Serializable record of a bound bank card: the card number and type, the pay number and type, and
 * a phone number. Each is a plain string, held in a snake_case field behind camelCase accessors.
 */
package com.bellavio.gemallapp.bean;

import java.io.Serializable;

/**
 * 银行卡信息
 * 
 */
public class BankCardInfo implements Serializable {

	/**
	 * Fixed at 1 so that Java serialization does not derive an identifier from the class shape;
	 * changing it makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private String card_number;
	private String card_type;
	private String pay_number;
	private String pay_type;
	private String phoneNumber;// 绑定手机号

	public String getCardNumber() {
		return card_number;
	}

	public String getCardType() {
		return card_type;
	}

	public String getPayNumber() {
		return pay_number;
	}

	public String getPayType() {
		return pay_type;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setCardNumber(String card_number) {
		this.card_number = card_number;
	}

	public void setCardType(String card_type) {
		this.card_type = card_type;
	}

	public void setPayNumber(String pay_number) {
		this.pay_number = pay_number;
	}

	public void setPayType(String pay_type) {
		this.pay_type = pay_type;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
}
