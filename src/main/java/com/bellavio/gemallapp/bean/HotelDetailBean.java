/*
 * Holds one hotel's details as read from JSON, using snake_case field names that, under Gson's
 * default naming, equal the keys. Most values are strings, including coordinates, minimum price
 * and total score. Two service fields are ints and the pictures are a list of strings. Accessors
 * only store and return values.
 */
package com.bellavio.gemallapp.bean;

import java.util.List;

public class HotelDetailBean {

    private String city_name;

    private String comments;

    private String id;
    /**
     * lat and lng are strings, so they must be parsed to numbers before use on a map or in a
     * distance calculation.
     */
    private String lat;
    private String level_name;
    private String lng;
    /**
     * min_price stays text; comparing prices as strings would put "100" before "20", so parse them
     * first.
     */
    private String min_price;
    private String name;
    /**
     * An int, so it reads 0 when the JSON omits it, and Gson throws if the value is a non-numeric
     * string.
     */
    private int parking_lot;
    private String phone;
    /**
     * May be null if the key is absent, since no empty list is assigned by default.
     */
    private List<String> pic;
    /**
     * Handled the same way as parking_lot: it reads 0 when missing.
     */
    private int pickup_service;
    private String province_name;
    private String street;
    private String thumbnail;
    /**
     * total_score is also a string, so any rounding or display format comes from the payload.
     */
    private String total_score;

    public String getCity_name() {
        return city_name;
    }

    public String getComments() {
        return comments;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getLng() {
        return lng;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getName() {
        return name;
    }

    public int getParking_lot() {
        return parking_lot;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getPic() {
        return pic;
    }

    public int getPickup_service() {
        return pickup_service;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getStreet() {
        return street;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParking_lot(int parking_lot) {
        this.parking_lot = parking_lot;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public void setPickup_service(int pickup_service) {
        this.pickup_service = pickup_service;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

}
