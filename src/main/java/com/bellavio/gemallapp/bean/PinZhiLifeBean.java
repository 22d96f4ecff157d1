/*
 * Maps one item from JSON that uses capitalised keys: "Explain" goes into goodCode, "Name" into
 * goodName, "Picture" into goodUrl and "Id" into goodId.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

public class PinZhiLifeBean {

    /**
     * Gson binds this field to the key "Explain". Renaming the field keeps that binding, but
     * editing the annotation changes which JSON value it reads.
     */
    @SerializedName("Explain")
    private String goodCode;

    @SerializedName("Name")
    private String goodName;

    @SerializedName("Picture")
    private String goodUrl;

    @SerializedName("Id")
    private String goodId;

    public String getGoodCode() {
        return goodCode;
    }

    public void setGoodCode(String goodCode) {
        this.goodCode = goodCode;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodUrl() {
        return goodUrl;
    }

    public void setGoodUrl(String goodUrl) {
        this.goodUrl = goodUrl;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }
}
