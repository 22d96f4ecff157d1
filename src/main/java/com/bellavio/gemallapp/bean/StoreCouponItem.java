/*
 * Holds one store coupon's conditions, status, unique ID and end date as plain strings that are
 * only stored and returned, with no checks or parsing.
 */
package com.bellavio.gemallapp.bean;

public class StoreCouponItem {

	private String conditions;
	private String status;
	private String uniqueID;
	/**
	 * Kept as raw text; nothing here parses or compares the date.
	 */
	private String validEndDate;
	
	public String getConditions() {
		return conditions;
	}
	public String getStatus() {
		return status;
	}
	public String getUniqueID() {
		return uniqueID;
	}
	public String getValidEndDate() {
		return validEndDate;
	}
	public void setConditions(String conditions) {
		this.conditions = conditions;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setUniqueID(String uniqueID) {
		this.uniqueID = uniqueID;
	}
	public void setValidEndDate(String validEndDate) {
		this.validEndDate = validEndDate;
	}
	
	
}
