/*
 * Holds the text of one entry, read from the JSON key context into feeContent, and its time, read
 * unchanged from the key time.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

public class FeeInfoBean {

    @SerializedName("context")
    private String feeContent;
    private String time;

    public String getFeeContent() {
        return feeContent;
    }

    public String getTime() {
        return time;
    }

    public void setFeeContent(String feeContent) {
        this.feeContent = feeContent;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
