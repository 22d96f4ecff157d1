/*
 * Holds one order summary as read from JSON. Its goods list, goods count, order time, real price,
 * status and comment flag come from the camelCase keys in the annotations. CloseTypeID,
 * refundType, code, id, maxPointAmountToPay and storeName have no annotation, so Gson by default
 * reads them from keys spelled exactly like the fields. Every value is a String, so prices and
 * counts must be parsed before any arithmetic.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyOrderListFragmentBean implements Serializable {
    //我的订单实体类
    private static final long serialVersionUID = 1L;
    @SerializedName("goodsArr")
    private List<OrderEntry> goodsArr;
    @SerializedName("goodsCount")
    private String goodsCount;
    @SerializedName("orderTime")
    private String order_time;
    @SerializedName("realPrice")
    private String real_price;
    @SerializedName("orderStatus")
    private String order_status;
    @SerializedName("isComment")
    private String commentFlag; // 是否已评论
    /**
     * Without an annotation, Gson by default fills this only from a key spelled CloseTypeID,
     * capital letters included.
     */
    private String CloseTypeID; // 订单关闭类型
    private String refundType;
    private String code;// 订单编号
    /**
     * Starts as an empty string, so getid() returns "" rather than null when the JSON omits the
     * key and nothing sets it.
     */
    private String id = "";
    private String maxPointAmountToPay;
    private String storeName; // 店铺名

    /**
     * Returns the goodsArr list itself. The accessor's name differs from both the field and the
     * JSON key "goodsArr".
     */
    public List<OrderEntry> GET_entrys() {
        return goodsArr;
    }

    public String GET_goodsCount() {
        return goodsCount;
    }

    public String GET_order_time() {
        return order_time;
    }

    public String GET_real_price() {
        return real_price;
    }


    public void SET_entrys(List<OrderEntry> entrys) {
        this.goodsArr = entrys;
    }

    public void SET_goodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void SET_order_time(String order_time) {
        this.order_time = order_time;
    }

    public void SET_real_price(String real_price) {
        this.real_price = real_price;
    }


    public String getCloseTypeID() {
        return CloseTypeID;
    }

    public void setCloseTypeID(String closeTypeID) {
        CloseTypeID = closeTypeID;
    }

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getorder_status() {
        return order_status;
    }

    public void setorder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getMaxPointAmountToPay() {
        return maxPointAmountToPay;
    }

    public void setMaxPointAmountToPay(String maxPointAmountToPay) {
        this.maxPointAmountToPay = maxPointAmountToPay;
    }

    public String getCommentFlag() {
        return commentFlag;
    }

    public void setCommentFlag(String commentFlag) {
        this.commentFlag = commentFlag;
    }

    public String getcode() {
        return code;
    }

    public void setcode(String code) {
        this.code = code;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

}
