/*
 * Holds one fee entry read from JSON: context maps to feeAddress, time to feeDate and ftime to
 * feeTime.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

public class FeeInfo {

    @SerializedName("context")
    private String feeAddress;
    /**
     * Both time values stay as received strings; nothing here parses them or puts them in order.
     */
    @SerializedName("time")
    private String feeDate;
    @SerializedName("ftime")
    private String feeTime;

    public String getFeeAddress() {
        return feeAddress;
    }

    public String getFeeDate() {
        return feeDate;
    }

    public String getFeeTime() {
        return feeTime;
    }

    public void setFeeAddress(String feeAddress) {
        this.feeAddress = feeAddress;
    }

    public void setFeeDate(String feeDate) {
        this.feeDate = feeDate;
    }

    public void setFeeTime(String feeTime) {
        this.feeTime = feeTime;
    }

}
