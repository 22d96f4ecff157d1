/*
 * Holds one hotel order's summary as text: id, hotel and room names, room count, stay dates,
 * allDay, total price and pay type. Every field is a String, so prices, counts and times stay in
 * the form they were given and callers must parse them before any arithmetic or date comparison.
 */
package com.bellavio.gemallapp.bean;

public class HotelOrderBean {
	private String id;  //id
	private String hotel_name; //酒店名称
	private String room_name;//房型名
	/**
	 * Room count stored as text, for example "2", not as a number.
	 */
	private String rooms;
	private String leave_time; //离店时间
	/**
	 * Has no comment and no rule here; it is stored and returned as given.
	 */
	private String allDay;
	private String settled_time; //入住时间
	private String total_price; //总价
	private String pay_type;  //支付方式
	
	public String getAllDay() {
		return allDay;
	}
	public String getHotel_name() {
		return hotel_name;
	}
	public String getId() {
		return id;
	}
	public String getLeave_time() {
		return leave_time;
	}
	public String getPay_type() {
		return pay_type;
	}
	public String getRoom_name() {
		return room_name;
	}
	public String getRooms() {
		return rooms;
	}
	public String getSettled_time() {
		return settled_time;
	}
	public String getTotal_price() {
		return total_price;
	}
	public void setAllDay(String allDay) {
		this.allDay = allDay;
	}
	public void setHotel_name(String hotel_name) {
		this.hotel_name = hotel_name;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLeave_time(String leave_time) {
		this.leave_time = leave_time;
	}
	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}
	public void setRoom_name(String room_name) {
		this.room_name = room_name;
	}
	public void setRooms(String rooms) {
		this.rooms = rooms;
	}
	public void setSettled_time(String settled_time) {
		this.settled_time = settled_time;
	}
	public void setTotal_price(String total_price) {
		this.total_price = total_price;
	}
	
}
