/*
 * Gson model of one advertisement: an image, an alias, a numeric id, a version string and start
 * and end dates. The dates are kept as raw strings and are never parsed or compared here.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

public class AdvertisementInfoBean {
    /**
     * Read from startDate; the field is spelled Data, so search by the JSON key when tracing it.
     */
    @SerializedName("startDate")
    private String startData;
    private String alias;
    @SerializedName("endDate")
    private String endData;
    @SerializedName("id")
    private int ID;
    @SerializedName("image")
    private String picture;
    @SerializedName("version")
    private String versionCode = "";

    public String getAlias() {
        return alias;
    }

    public String getEndData() {
        return endData;
    }

    public int getID() {
        return ID;
    }

    public String getPicture() {
        return picture;
    }

    public String getStartData() {
        return startData;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setEndData(String endData) {
        this.endData = endData;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setStartData(String startData) {
        this.startData = startData;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }


}
