/*
 * Holds one hotel order record with the keys listed in the two block comments: booking data
 * (hotel, room, code, guests, stay dates, bed, breakfast), prices, contact details, then member,
 * ratio, payment status, source, check, names and order status. Each field is a String with a
 * plain getter and setter, and field names keep the same snake_case spelling as those listed keys.
 * Nothing here converts, validates or links fields, so sums, ratios and states are only as
 * consistent as the code that fills them. Any field left unset reads as null.
 */
package com.bellavio.gemallapp.bean;

public class HotelSendOrderBean {
	/*"id": "订单id",
    "hotel_id": "酒店id",
    "room_id": "房间id",
    "code": "订单号",
    "create_time": "下单时间",
    "rooms": "房间数",
    "peoples": "入住人数",
    "people_infos": "入住人信息",
    "settled_time": "入住时间",
    "leave_time": "离店时间",
    "breakfast": "是否含早",
    "bed": "床型",
    "unit_price": "房间单价",
    "total_price": "总网络价（人民币）",
    "payed_price": "已支付的网络价（人民币）",
    "unpay_price": "未支付的网络价（人民币）",
    "unit_gai_price": "房间单个GAI值",
    "gai_income": "GAI分店铺收入",
    "earliest_time": "最早到店时间",
    "latest_time": "最晚到店时间",
    "contact": "联系人",
    "mobile": "联系电话",
    "score": "积分",
    "remark": "备注",*/
	
	private String id;
	/**
	 * The hotel and room ids are separate strings, and nothing here checks that the room belongs
	 * to the hotel.
	 */
	private String hotel_id;
	private String room_id;
	private String code;
	private String create_time;
	/**
	 * Rooms and guest count are text, so a caller must parse them, for example "2" to 2, before
	 * multiplying by unit_price.
	 */
	private String rooms;
	private String peoples;
	/**
	 * All guest details sit in one String, not a list; any inner format is left to whoever reads
	 * and writes it.
	 */
	private String people_infos;
	private String settled_time;
	private String leave_time;
	private String breakfast;
	private String bed;
	/**
	 * Price fields are independent strings. For example, total "300", payed "100" and unpay "200"
	 * would agree, but nothing here enforces payed plus unpay equals total.
	 */
	private String unit_price;
	private String total_price;
	private String payed_price;
	private String unpay_price;
	/**
	 * Stored and returned as given, with no relation computed to unit_price or total_price.
	 */
	private String unit_gai_price;
	private String gai_income;
	/**
	 * Arrival window bounds as text, with no check that earliest precedes latest.
	 */
	private String earliest_time;
	private String latest_time;
	private String contact;
	private String mobile;
	/**
	 * A String like the prices, so any arithmetic needs parsing first.
	 */
	private String score;
	private String remark;
	
	/*"member_id": "用户id",
    "distribution_ratio": "分配比例",
    "price_radio": "价格换算比例",
    "is_sign": "是否接受协议",
    "pay_status": "支付状态",    //(pending待付款,paid已付款,refund已退款,part_paid部分付款，checkin入住，leave离店，cancel取消,failed失败，processing预订中)
    "source": "渠道", //(参照数据字典表 order_source)
    "refund_radio": "退款比例",
    "is_check": "是否需要登记", //(registered需要登记，unregistered不需要登记)
    "room_name": "房间名",
    "hotel_name": "酒店名",
    "status": "订单状态",//(1待接单， 2已确认，3已入住， 4已离店， 5已评价，0已取消) */
	
	private String member_id;
	/**
	 * Both ratios, and refund_radio below, are kept as text, so a caller must parse them before
	 * applying them to a price.
	 */
	private String distribution_ratio;
	private String price_radio;
	private String is_sign;
	/**
	 * Takes any string; the block comment's value set is not checked, so an unexpected value is
	 * simply stored.
	 */
	private String pay_status;
	private String source;
	private String refund_radio;
	/**
	 * Text, not a boolean, so tests must compare the exact strings from the block comment.
	 */
	private String is_check;
	private String room_name;
	private String hotel_name;
	/**
	 * Order state as text, separate from pay_status; a check such as cancelled must compare
	 * against "0" as a String.
	 */
	private String status;
	
	/**
	 * Accessors below return and overwrite fields directly, with no null handling or conversion.
	 */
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
	public String getCreate_time() {
		return create_time;
	}
	public String getDistribution_ratio() {
		return distribution_ratio;
	}
	public String getEarliest_time() {
		return earliest_time;
	}
	public String getGai_income() {
		return gai_income;
	}
	public String getHotel_id() {
		return hotel_id;
	}
	public String getHotel_name() {
		return hotel_name;
	}
	public String getId() {
		return id;
	}
	public String getIs_check() {
		return is_check;
	}
	public String getIs_sign() {
		return is_sign;
	}
	public String getLatest_time() {
		return latest_time;
	}
	public String getLeave_time() {
		return leave_time;
	}
	public String getMember_id() {
		return member_id;
	}
	public String getMobile() {
		return mobile;
	}
	public String getPay_status() {
		return pay_status;
	}
	public String getPayed_price() {
		return payed_price;
	}
	public String getPeople_infos() {
		return people_infos;
	}
	public String getPeoples() {
		return peoples;
	}
	public String getPrice_radio() {
		return price_radio;
	}
	public String getRefund_radio() {
		return refund_radio;
	}
	public String getRemark() {
		return remark;
	}
	public String getRoom_id() {
		return room_id;
	}
	public String getRoom_name() {
		return room_name;
	}
	public String getRooms() {
		return rooms;
	}
	public String getScore() {
		return score;
	}
	public String getSettled_time() {
		return settled_time;
	}
	public String getSource() {
		return source;
	}
	public String getStatus() {
		return status;
	}
	public String getTotal_price() {
		return total_price;
	}
	public String getUnit_gai_price() {
		return unit_gai_price;
	}
	public String getUnit_price() {
		return unit_price;
	}
	public String getUnpay_price() {
		return unpay_price;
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
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public void setDistribution_ratio(String distribution_ratio) {
		this.distribution_ratio = distribution_ratio;
	}
	public void setEarliest_time(String earliest_time) {
		this.earliest_time = earliest_time;
	}
	public void setGai_income(String gai_income) {
		this.gai_income = gai_income;
	}
	public void setHotel_id(String hotel_id) {
		this.hotel_id = hotel_id;
	}
	public void setHotel_name(String hotel_name) {
		this.hotel_name = hotel_name;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIs_check(String is_check) {
		this.is_check = is_check;
	}
	public void setIs_sign(String is_sign) {
		this.is_sign = is_sign;
	}
	public void setLatest_time(String latest_time) {
		this.latest_time = latest_time;
	}
	public void setLeave_time(String leave_time) {
		this.leave_time = leave_time;
	}
	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setPay_status(String pay_status) {
		this.pay_status = pay_status;
	}
	public void setPayed_price(String payed_price) {
		this.payed_price = payed_price;
	}
	public void setPeople_infos(String people_infos) {
		this.people_infos = people_infos;
	}
	public void setPeoples(String peoples) {
		this.peoples = peoples;
	}
	public void setPrice_radio(String price_radio) {
		this.price_radio = price_radio;
	}
	public void setRefund_radio(String refund_radio) {
		this.refund_radio = refund_radio;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setRoom_id(String room_id) {
		this.room_id = room_id;
	}
	public void setRoom_name(String room_name) {
		this.room_name = room_name;
	}
	public void setRooms(String rooms) {
		this.rooms = rooms;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setSettled_time(String settled_time) {
		this.settled_time = settled_time;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTotal_price(String total_price) {
		this.total_price = total_price;
	}
	public void setUnit_gai_price(String unit_gai_price) {
		this.unit_gai_price = unit_gai_price;
	}
	public void setUnit_price(String unit_price) {
		this.unit_price = unit_price;
	}
	public void setUnpay_price(String unpay_price) {
		this.unpay_price = unpay_price;
	}

	
}
