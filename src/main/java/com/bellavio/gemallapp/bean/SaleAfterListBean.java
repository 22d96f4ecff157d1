/*
 * Represents one row of an after-sale list: refund ids and code, amount, the sales order's id and
 * code, apply time and status, two refund flags and the items involved. It implements
 * Serializable, and so does its element type SaleAfterSalesItem. A filled instance can therefore
 * pass through Java serialization when the list implementation is serializable too.
 */
package com.bellavio.gemallapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding or
 * removing a field makes copies serialized earlier fail to read.
 */
public class SaleAfterListBean implements Serializable {
        private String refundUniqueID;
        private String refundAmount;
        private String refundCode;
        private String salesOrderUID;
        private String applyTime;
        private String salesOrderCode;
        /**
         * These flags are strings whose values are never checked here. Compare them with equals,
         * not ==.
         */
        private String isTotallyRefund;
        private String needReturnGoods;
        private String applyStatus;
        /**
         * Null until set. getSalesItem() hands back this same list rather than a copy.
         */
        private List<SaleAfterSalesItem> salesItem;

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getIsTotallyRefund() {
        return isTotallyRefund;
    }

    public String getNeedReturnGoods() {
        return needReturnGoods;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundCode() {
        return refundCode;
    }

    public String getRefundUniqueID() {
        return refundUniqueID;
    }

    public List<SaleAfterSalesItem> getSalesItem() {
        return salesItem;
    }

    public String getSalesOrderCode() {
        return salesOrderCode;
    }

    public String getSalesOrderUID() {
        return salesOrderUID;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setIsTotallyRefund(String isTotallyRefund) {
        this.isTotallyRefund = isTotallyRefund;
    }

    public void setNeedReturnGoods(String needReturnGoods) {
        this.needReturnGoods = needReturnGoods;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundCode(String refundCode) {
        this.refundCode = refundCode;
    }

    public void setRefundUniqueID(String refundUniqueID) {
        this.refundUniqueID = refundUniqueID;
    }

    public void setSalesItem(List<SaleAfterSalesItem> salesItem) {
        this.salesItem = salesItem;
    }

    public void setSalesOrderCode(String salesOrderCode) {
        this.salesOrderCode = salesOrderCode;
    }

    public void setSalesOrderUID(String salesOrderUID) {
        this.salesOrderUID = salesOrderUID;
    }
}
