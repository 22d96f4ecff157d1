/*
 * Describes one product as read from JSON, renaming keys such as code, id, name, price,
 * sales_volume and thumbnail to good-prefixed fields. It is the element type of HotSaleBean's
 * recommend list. Every value is a string, including price, sales count, stock and the collect
 * value, so callers must parse them before arithmetic or tests.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodInfoBean {

    @SerializedName("code")
    private String goodCode;
    @SerializedName("id")
    private String goodId;
    @SerializedName("name")
    private String goodName;
    @SerializedName("price")
    private String goodPrice;
    @SerializedName("sales_volume")
    private String goodSell;
    @SerializedName("thumbnail")
    private String goodUrl;

    /**
     * Bound to the key isFeeFree and starts as an empty string, so a new object whose setter was
     * never called returns "" rather than null.
     */
    @SerializedName("isFeeFree")
    private String feeDes = "";
    /**
     * picURL, stock, uID and goodMail have no annotation and bind to their own field names.
     */
    private List<String> picURL;
    private String stock;
    /**
     * The accessors are getuID and setuID, keeping the field's lower-case first letter.
     */
    private String uID;
    private String goodMail;
    /**
     * Read from is_collect as text; the class does not turn it into a boolean.
     */
    @SerializedName("is_collect")
    private String isCollect;

    public String getFeeDes() {
        return feeDes;
    }

    public String getGoodCode() {
        return goodCode;
    }

    public String getGoodId() {
        return goodId;
    }

    public String getGoodMail() {
        return goodMail;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public String getGoodSell() {
        return goodSell;
    }

    public String getGoodUrl() {
        return goodUrl;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public List<String> getPicURL() {
        return picURL;
    }

    public String getStock() {
        return stock;
    }

    public String getuID() {
        return uID;
    }

    public void setFeeDes(String feeDes) {
        this.feeDes = feeDes;
    }

    public void setGoodCode(String goodCode) {
        this.goodCode = goodCode;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setGoodMail(String goodMail) {
        this.goodMail = goodMail;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public void setGoodSell(String goodSell) {
        this.goodSell = goodSell;
    }

    public void setGoodUrl(String goodUrl) {
        this.goodUrl = goodUrl;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setPicURL(List<String> picURL) {
        this.picURL = picURL;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setuID(String uID) {
        this.uID = uID;
    }
}
