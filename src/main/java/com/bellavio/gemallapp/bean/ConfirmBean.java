/*
 * Gson model of one store's block of goods to confirm: the store info plus the goods list read
 * from the goods key.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfirmBean {
    @SerializedName("storeInfo")
    private StoreInfoBean storeInfo;
    @SerializedName("goods")
    List<ConfirmTBean> cartGoodList;

    public List<ConfirmTBean> getCartGoodList() {
        return cartGoodList;
    }

    public StoreInfoBean getStoreInfo() {
        return storeInfo;
    }

    public void setCartGoodList(List<ConfirmTBean> cartGoodList) {
        this.cartGoodList = cartGoodList;
    }

    public void setStoreInfo(StoreInfoBean storeInfo) {
        this.storeInfo = storeInfo;
    }
}
