/*
 * Holds the full detail of one after-sale request. This covers refund id, amount, type, reason,
 * status and code, the return receiver and address, two seller deadlines, a discount total, proof
 * strings, and an application status and note. Nested data comes as a single SaleAfterDetailOrder
 * in orderList and as a list of SaleAfterDetailItem in goodsList. Every scalar is a String, no
 * field carries an annotation, and the class is not Serializable.
 */
package com.bellavio.gemallapp.bean;

import java.util.List;

public class SaleAfterDetailBean {
        private String refundID;
        private String receiverName;
        private String receiverMobile;
        private String refundAddress;
        private String productReturnTime;
        private String status;
        /**
         * This is the only field with an initial value, so getRefundDetail() gives "" rather than
         * null when nothing sets it. Every other field starts as null.
         */
        private String refundDetail = "";
        private String reasonType;
        private String refundAmount;
        private String code;
        private String sellerLastestDealTime; //商家最晚处理时间
        private String sellerLastestReceivdTime; // 商家最晚收货时间

        private String totalDiscountFee;
        private String refundType;
        /**
         * Null until set. getProofs() returns this same list, so adding to the result changes the
         * bean.
         */
        private List<String> proofs;

        private String applySalesOrderStatus;
        private String approveApplyNote;
        /**
         * Holds a single SaleAfterDetailOrder, not a collection.
         */
        private SaleAfterDetailOrder orderList;
        /**
         * Each element carries one returned item's name, variant, quantity, picture URL and two
         * prices.
         */
        private List<SaleAfterDetailItem> goodsList;

    public String getApplySalesOrderStatus() {
        return applySalesOrderStatus;
    }

    public String getApproveApplyNote() {
        return approveApplyNote;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, which is null until setGoodsList supplies one.
     */
    public List<SaleAfterDetailItem> getGoodsList() {
        return goodsList;
    }

    /**
     * Returns the one order summary held in orderList, or null if none was set.
     */
    public SaleAfterDetailOrder getOrderList() {
        return orderList;
    }

    public String getProductReturnTime() {
        return productReturnTime;
    }

    public List<String> getProofs() {
        return proofs;
    }

    public String getReasonType() {
        return reasonType;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getRefundAddress() {
        return refundAddress;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundDetail() {
        return refundDetail;
    }

    public String getRefundID() {
        return refundID;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getSellerLastestDealTime() {
        // Returns the time exactly as stored. No parsing or time-zone handling happens here.
        return sellerLastestDealTime;
    }

    public String getSellerLastestReceivdTime() {
        return sellerLastestReceivdTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalDiscountFee() {
        return totalDiscountFee;
    }

    public void setApplySalesOrderStatus(String applySalesOrderStatus) {
        this.applySalesOrderStatus = applySalesOrderStatus;
    }

    public void setApproveApplyNote(String approveApplyNote) {
        this.approveApplyNote = approveApplyNote;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGoodsList(List<SaleAfterDetailItem> goodsList) {
        this.goodsList = goodsList;
    }

    public void setOrderList(SaleAfterDetailOrder orderList) {
        this.orderList = orderList;
    }

    public void setProductReturnTime(String productReturnTime) {
        this.productReturnTime = productReturnTime;
    }

    public void setProofs(List<String> proofs) {
        this.proofs = proofs;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setRefundAddress(String refundAddress) {
        this.refundAddress = refundAddress;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * Passing null replaces the "" default, after which getRefundDetail() returns null.
     */
    public void setRefundDetail(String refundDetail) {
        this.refundDetail = refundDetail;
    }

    public void setRefundID(String refundID) {
        this.refundID = refundID;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setSellerLastestDealTime(String sellerLastestDealTime) {
        this.sellerLastestDealTime = sellerLastestDealTime;
    }

    public void setSellerLastestReceivdTime(String sellerLastestReceivdTime) {
        this.sellerLastestReceivdTime = sellerLastestReceivdTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalDiscountFee(String totalDiscountFee) {
        this.totalDiscountFee = totalDiscountFee;
    }
}
