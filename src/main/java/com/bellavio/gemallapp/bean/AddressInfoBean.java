/*
 * Gson model of one address entry: a user id and address text read by field name, plus a nested
 * RecieverAddress object read from the contactInfo key.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

public class AddressInfoBean {
    private String uId;
    private String address;
    /**
     * Filled from contactInfo, so renaming the field or its accessors does not change which key
     * Gson reads.
     */
    @SerializedName("contactInfo")
    private RecieverAddress recieverAddress;

    public String getAddress() {
        return address;
    }

    public RecieverAddress getRecieverAddress() {
        return recieverAddress;
    }

    public String getuId() {
        return uId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRecieverAddress(RecieverAddress recieverAddress) {
        this.recieverAddress = recieverAddress;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
