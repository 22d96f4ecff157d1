/*
 * Holds one hotel order's full detail for display: hotel and street, room and bed, stay dates,
 * arrival window, guest contact, payment, status and service phone. All fields are Strings set and
 * read through plain accessors, with no validation, defaults or links between fields. Any field
 * never set stays null, so a screen reading it must handle null. Dates, times, prices, counts and
 * status codes are kept as given, and callers parse them when they need to compare or compute.
 */
package com.bellavio.gemallapp.bean;

public class HotelOrderDetailBean {
	/**
	 * Hotel id, held separately from the order code field further down.
	 */
	private String h_id;
	private String hotel_name;
	private String street;
	private String room_name;
	private String rooms;
	/**
	 * The check-in and check-out times are independent strings, and nothing here checks that
	 * leave_time comes after settled_time.
	 */
	private String settled_time;
	private String leave_time;
	private String pay_type;
	private String total_price;
	private String code;
	private String contact;
	private String nationality;
	private String phone;
	/**
	 * Free text from the guest; it may be null or empty when none was given.
	 */
	private String remark;
	/**
	 * Compared as text, so a caller checking a code must match the exact string, for example "1"
	 * and not 1.
	 */
	private String status;
	private String pay_time;
	private String bed;
	/**
	 * Number of guests as text, separate from the rooms count above.
	 */
	private String persons;
	private String breakfast;
	/**
	 * Stored apart from settled_time and leave_time, and nothing derives one from the others.
	 */
	private String live_time;
	/**
	 * Uses camelCase while most fields use snake_case; the accessor names follow each field's own
	 * spelling.
	 */
	private String servicePhone;
	/**
	 * Start and end of the arrival window, kept as two strings with no ordering check between
	 * them.
	 */
	private String earliest_time;
	private String latest_time;
	private String allDay;
	
	public String getAllDay() {
		return allDay;
	}
	public String getBed() {
		return bed;
	}
	public String getBreakfast() {
		return breakfast;
	}
	public String getCode() {
		return code;
	}
	public String getContact() {
		return contact;
	}
	public String getEarliest_time() {
		return earliest_time;
	}
	public String getH_id() {
		return h_id;
	}
	public String getHotel_name() {
		return hotel_name;
	}
	
	public String getLatest_time() {
		return latest_time;
	}
	public String getLeave_time() {
		return leave_time;
	}
	public String getLive_time() {
		return live_time;
	}
	public String getNationality() {
		return nationality;
	}
	public String getPay_time() {
		return pay_time;
	}
	public String getPay_type() {
		return pay_type;
	}
	public String getPersons() {
		return persons;
	}
	
	public String getPhone() {
		return phone;
	}
	public String getRemark() {
		return remark;
	}
	public String getRoom_name() {
		return room_name;
	}
	public String getRooms() {
		return rooms;
	}
	public String getServicePhone() {
		return servicePhone;
	}
	public String getSettled_time() {
		return settled_time;
	}
	public String getStatus() {
		return status;
	}
	public String getStreet() {
		return street;
	}
	public String getTotal_price() {
		return total_price;
	}
	public void setAllDay(String allDay) {
		this.allDay = allDay;
	}
	public void setBed(String bed) {
		this.bed = bed;
	}
	public void setBreakfast(String breakfast) {
		this.breakfast = breakfast;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public void setEarliest_time(String earliest_time) {
		this.earliest_time = earliest_time;
	}
	public void setH_id(String h_id) {
		this.h_id = h_id;
	}
	public void setHotel_name(String hotel_name) {
		this.hotel_name = hotel_name;
	}
	public void setLatest_time(String latest_time) {
		this.latest_time = latest_time;
	}
	public void setLeave_time(String leave_time) {
		this.leave_time = leave_time;
	}
	public void setLive_time(String live_time) {
		this.live_time = live_time;
	}
	public void setNationality(String nationality) {
		this.nationality = nationality;
	}
	public void setPay_time(String pay_time) {
		this.pay_time = pay_time;
	}
	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}
	public void setPersons(String persons) {
		this.persons = persons;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setRoom_name(String room_name) {
		this.room_name = room_name;
	}
	public void setRooms(String rooms) {
		this.rooms = rooms;
	}
	public void setServicePhone(String servicePhone) {
		this.servicePhone = servicePhone;
	}
	public void setSettled_time(String settled_time) {
		this.settled_time = settled_time;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setStreet(String street) {
		this.street = street;
	}
	public void setTotal_price(String total_price) {
		this.total_price = total_price;
	}
	
	
}
