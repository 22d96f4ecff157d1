/*
 * Holds one delivery address entry: contact details, address text, a default flag, a receiver flag
 * and a uId. Gson maps the keys "isDefault" and "isReceiverContactInfo" onto the differently named
 * boolean fields. The class implements Serializable, so Java serialization also writes
 * contactInfo, and that needs AddressListChildBean to be Serializable too.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 收货地址列表Bean 用于收货地址列表 增加
 * 
 */
public class MAddressListBean implements Serializable{
	private AddressListChildBean contactInfo;

	/**
	 * The JSON key "isDefault" fills this field, and both default to false when absent.
	 */
	@SerializedName("isDefault")
	private boolean Default;

	private String address;
	/**
	 * Starts false and is set from JSON key "isReceiverContactInfo" or through setCollect.
	 */
	@SerializedName("isReceiverContactInfo")
	private boolean isCollect = false;
	private String uId;
	/**
	 * The accessors for Default use upper-case names, so tools that look for standard getter and
	 * setter names will not find this property.
	 */
	public boolean GET_Default() {
		return Default;
	}

	public void SET_Default(boolean Default) {
		this.Default = Default;
	}

	public String getAddress() {
		return address;
	}

	public boolean getCollect() {
		return isCollect;
	}

	public AddressListChildBean getContactInfo() {
		return contactInfo;
	}

	public String getuId() {
		return uId;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCollect(boolean isCollect) {
		this.isCollect = isCollect;
	}

	public void setContactInfo(AddressListChildBean contactInfo) {
		this.contactInfo = contactInfo;
	}

	public void setuId(String uId) {
		this.uId = uId;
	}
}
