/*
 * Carries what is needed to confirm an order with one store: the sold items, logistics fees,
 * chosen promotions, store coupons, a buyer remark and the totals. Gson annotations bind three
 * fields to differently named JSON keys, and the rest use their own field names. Getters return
 * the stored list references themselves, so changes made through them reach this object.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfirmMoney {

    /**
     * The JSON key salesItems fills children, so code reading getChildren sees that array.
     */
    @SerializedName("salesItems")
    private List<SalesItem> children;

    /**
     * A single fee string is stored beside the fee list below, and no code here keeps the two
     * consistent.
     */
    private String logisticsFee;
    // 费用列表
    private List<FavorableBean> logisticsFees;
    /**
     * Starts as an empty string, so an object built with the no-argument constructor and never
     * given a remark returns "" rather than null; setMessage can still store null.
     */
    @SerializedName("remark")
    private String message = "";
    private String orderUniTag;
    /**
     * payAmount and totalAmount are separate strings, and nothing here derives one from the other.
     */
    private String payAmount;
    private List<FavorableBean> selectPromotion;
    private List<FavorableBean> storeCoupons;
    @SerializedName("storeUniqueID")
    private String storeId;
    private String totalAmount;
    private String userUniqueID;

    public List<SalesItem> getChildren() {
        return children;
    }

    public String getLogisticsFee() {
        return logisticsFee;
    }

    public List<FavorableBean> getLogisticsFees() {
        return logisticsFees;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderUniTag() {
        return orderUniTag;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public List<FavorableBean> getSelectPromotion() {
        return selectPromotion;
    }

    public List<FavorableBean> getStoreCoupons() {
        return storeCoupons;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUserUniqueID() {
        return userUniqueID;
    }

    public void setChildren(List<SalesItem> children) {
        this.children = children;
    }

    public void setLogisticsFee(String logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public void setLogisticsFees(List<FavorableBean> logisticsFees) {
        this.logisticsFees = logisticsFees;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderUniTag(String orderUniTag) {
        this.orderUniTag = orderUniTag;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setSelectPromotion(List<FavorableBean> selectPromotion) {
        this.selectPromotion = selectPromotion;
    }

    public void setStoreCoupons(List<FavorableBean> storeCoupons) {
        this.storeCoupons = storeCoupons;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserUniqueID(String userUniqueID) {
        this.userUniqueID = userUniqueID;
    }

}
