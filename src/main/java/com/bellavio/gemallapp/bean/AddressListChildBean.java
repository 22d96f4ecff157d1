/*
 * Gson model of one saved delivery address, with contact details, postcode and three region ids
 * kept as strings. The region ids, postcode and contact name come from keys named in
 * @SerializedName. The other fields come from keys that match their field names. The GET_ and SET_
 * accessor names do not affect JSON, since Gson reads and writes fields directly.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 地址列表子适配器对象Bean
 */
public class AddressListChildBean implements Serializable {

	private String mobile;// 手机号
	private String street;// 详细地址
	@SerializedName("postcode")
	private String zip_code;// 邮政编码
	@SerializedName("city")
	private String city_id;// 所在城市的ID;二级地址
	@SerializedName("district")
	private String district_id;// 所在区县的ID;三级地址
	@SerializedName("province")
	private String province_id;// 所在省份的ID;一级地址
	@SerializedName("contactName")
	private String real_name;// 收货人姓名
	/**
	 * No annotation, so this field and detailLocation load from keys of the same names and stay
	 * null when those keys are absent.
	 */
	private String areaDescription;// 地址的一个描述

	public String getAreaDescription() {
		return areaDescription;
	}

	// 具体的街道描述
	public String getDetailLocation() {
		return detailLocation;
	}

	private String detailLocation;// 具体的街道描述

	/**
	 * Returns the value Gson read from the city key, not from a key called city_id.
	 */
	public String GET_city_id() {
		return city_id;
	}

	public String GET_district_id() {
		return district_id;
	}

	public String GET_mobile() {
		return mobile;
	}

	public String GET_province_id() {
		return province_id;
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

	public void SET_city_id(String city_id) {
		this.city_id = city_id;
	}

	public void SET_district_id(String district_id) {
		this.district_id = district_id;
	}

	public void SET_mobile(String mobile) {
		this.mobile = mobile;
	}

	public void SET_province_id(String province_id) {
		this.province_id = province_id;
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

	public void setAreaDescription(String areaDescription) {
		this.areaDescription = areaDescription;
	}

	public void setDetailLocation(String detailLocation) {
		this.detailLocation = detailLocation;
	}
}
