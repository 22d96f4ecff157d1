/*
 * Summarises the original order inside an after-sale detail: order code, payment time, coupon
 * amount, total, store name, promotion amount, logistics fee and unique id. SaleAfterDetailBean
 * holds exactly one of these in orderList.
 */
package com.bellavio.gemallapp.bean;

public class SaleAfterDetailOrder {

        private String code;
        /**
         * Stored exactly as given, with no parsing or format check.
         */
        private String paymentTime;
        /**
         * The coupon, total, promotion and logistics amounts are all strings. This class never
         * adds or subtracts them, so any derived figure must be computed after parsing each one.
         */
        private String couponAmount;
        private String totalAmount;
        private String storeName;
        private String promotionAmount;
        private String logisticsFee;
        private String uniqueID;

    public String getCode() {
        return code;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getLogisticsFee() {
        return logisticsFee;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setLogisticsFee(String logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }
}
