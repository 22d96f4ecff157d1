/*
 * Holds one contact address as plain strings: the recipient, the province, city and district, the
 * street, the phone and the postcode. Values are read and written only through the uppercase GET_
 * and SET_ accessors.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressListBean implements Serializable {

	/**
	 * Every field is a package-private String, ids and postcode included, so numeric values arrive
	 * and stay as text.
	 */
	String id; // id
	String real_name;
	/**
	 * 使用SerializedName解析
	 */
	@SerializedName("defaultSet")
	String Default; // 是否是默认地址
	/**
	 * Each location level is stored twice, as an id and a display name, and the setters do nothing
	 * to keep the two in step.
	 */
	String province_id; // 联系人所在省id
	String province_name; // 联系人所在省
	String city_id; // 联系人所在市id
	String city_name; // 联系人所在市
	String district_id; // 联系人所在区id
	String district_name; // 联系人所在区
	String street; // 联系人详细地址
	String mobile; // 联系人电话
	String zip_code;// 邮编

	/**
	 * Gson fills Default from the JSON key defaultSet, not from the field name, and the value is
	 * returned exactly as sent, never parsed to a boolean.
	 */
	public String GET_Default() {
		return Default;
	}

	public String GET_city_id() {
		return city_id;
	}

	public String GET_city_name() {
		return city_name;
	}

	public String GET_district_id() {
		return district_id;
	}

	public String GET_district_name() {
		return district_name;
	}

	public String GET_id() {
		return id;
	}

	public String GET_mobile() {
		return mobile;
	}

	public String GET_province_id() {
		return province_id;
	}

	public String GET_province_name() {
		return province_name;
	}

	public String GET_real_name() {
		return real_name;
	}

	public String GET_street() {
		return street;
	}

	public String GET_zip_code() {
		return zip_code;
	}

	public void SET_Default(String default1) {
		Default = default1;
	}

	public void SET_city_id(String city_id) {
		this.city_id = city_id;
	}

	public void SET_city_name(String city_name) {
		this.city_name = city_name;
	}

	public void SET_district_id(String district_id) {
		this.district_id = district_id;
	}

	public void SET_district_name(String district_name) {
		this.district_name = district_name;
	}

	public void SET_id(String id) {
		this.id = id;
	}

	public void SET_mobile(String mobile) {
		this.mobile = mobile;
	}

	public void SET_province_id(String province_id) {
		this.province_id = province_id;
	}

	public void SET_province_name(String province_name) {
		this.province_name = province_name;
	}

	public void SET_real_name(String real_name) {
		this.real_name = real_name;
	}

	public void SET_street(String street) {
		this.street = street;
	}

	public void SET_zip_code(String zip_code) {
		this.zip_code = zip_code;
	}

}
