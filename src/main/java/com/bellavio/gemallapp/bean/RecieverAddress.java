/*
 * Delivery address that is either filled by Gson from a reply, whose snake_case keys map onto the
 * camelCase fields, or built field by field through the setters by app code. Every field is a
 * string, the ids included. It is Serializable with a fixed serialVersionUID, so a whole address
 * can travel as a Serializable extra.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A delivery address: the data of address/getDefault and Cart.recieverAddress (cart/cartIndex).
 * Keys as in AddressListBean (address/addressIndex).
 */
public class RecieverAddress implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	@SerializedName("real_name")
	private String realName;
	/**
	 * mobile, zipCode, provinceId and districtId have setters but no getters in this class.
	 */
	private String mobile;
	private String street;
	@SerializedName("zip_code")
	private String zipCode;
	@SerializedName("province_id")
	private String provinceId;
	@SerializedName("province_name")
	private String provinceName;
	@SerializedName("city_id")
	private String cityId;
	@SerializedName("city_name")
	private String cityName;
	@SerializedName("district_id")
	private String districtId;
	@SerializedName("district_name")
	private String districtName;

	/**
	 * Getters exist only for id, realName, street, provinceName, cityId, cityName and
	 * districtName.
	 */
	public String getId() {
		return id;
	}

	public String getRealName() {
		return realName;
	}

	public String getStreet() {
		return street;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public String getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setDistrictId(String districtId) {
		this.districtId = districtId;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}
}
