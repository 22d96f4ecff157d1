/*
 * Holds three money values as text: balance, daily limit and monthly limit. A caller must parse
 * them before comparing an amount against a limit.
 */
package com.bellavio.gemallapp.bean;

public class HotelUserInfo {
	/**
	 * A String, so null or non-numeric text surfaces only when a caller parses it.
	 */
	private String balance;			//剩余金额（审核制）
	private String day_limit;		//每日限额
	private String month_limit;		//每月限额
	
	
	public String getBalance() {
		return balance;
	}
	public String getDay_limit() {
		return day_limit;
	}
	public String getMonth_limit() {
		return month_limit;
	}
	public void setBalance(String balance) {
		this.balance = balance;
	}
	public void setDay_limit(String day_limit) {
		this.day_limit = day_limit;
	}
	public void setMonth_limit(String month_limit) {
		this.month_limit = month_limit;
	}
	
	
	

	
}
