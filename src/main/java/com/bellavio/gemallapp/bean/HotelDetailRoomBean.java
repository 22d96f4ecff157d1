/*
 * Holds one room's details for a hotel detail screen as plain values: identity, name, unit price,
 * bed, breakfast, network, jfprice, estimate_back_credits and a list of picture strings. Getters
 * and setters only store and return fields, with no parsing, checks or defaults.
 */
package com.bellavio.gemallapp.bean;

import java.util.List;

public class HotelDetailRoomBean {
	private String id;
	private String name;
	private String unit_price;
	/**
	 * Kept as an int beside the String bed, so a room can carry both a numeric bed key and its
	 * display text, and the two are never kept in step here.
	 */
	private int bedId;
	private String bed;
	private String breadfast;
	private String network;
	private String jfprice;
	private String estimate_back_credits;
	/**
	 * The getter returns and the setter stores this same list reference, so any change a caller
	 * makes to the list shows in the bean.
	 */
	private List<String> picture;
	
	public String getBed() {
		return bed;
	}
	
	public int getBedId(){
		return bedId;
	}
	
	public String getBreadfast() {
		return breadfast;
	}

	public String getEstimate_back_credits() {
		return estimate_back_credits;
	}

	public String getId() {
		return id;
	}

	public String getJfprice() {
		return jfprice;
	}
	
	public String getName() {
		return name;
	}
	
	public String getNetwork() {
		return network;
	}

	public List<String> getPicture() {
		return picture;
	}
	public String getUnit_price() {
		return unit_price;
	}
	public void setBed(String bed) {
		this.bed = bed;
	}
	
	public void setBedId(int bedId){
		this.bedId = bedId;
	}
	
	public void setBreadfast(String breadfast) {
		this.breadfast = breadfast;
	}

	public void setEstimate_back_credits(String estimate_back_credits) {
		this.estimate_back_credits = estimate_back_credits;
	}

	public void setId(String id) {
		this.id = id;
	}
	public void setJfprice(String jfprice) {
		this.jfprice = jfprice;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setNetwork(String network) {
		this.network = network;
	}

	public void setPicture(List<String> picture) {
		this.picture = picture;
	}

	public void setUnit_price(String unit_price) {
		this.unit_price = unit_price;
	}

	
}
