/*
 * Gson model of one store's group in the cart: the store's info plus the cart lines read from the
 * catalogList key.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartInfoBean {
    @SerializedName("catalogList")
    private List<CartGoodInfoBean> cartGoodList;
    @SerializedName("storeInfo")
    private StoreInfoBean storeInfo;

    public List<CartGoodInfoBean> getCartGoodList() {
        return cartGoodList;
    }

    public StoreInfoBean getStoreInfo() {
        return storeInfo;
    }

    public void setCartGoodList(List<CartGoodInfoBean> cartGoodList) {
        this.cartGoodList = cartGoodList;
    }

    public void setStoreInfo(StoreInfoBean storeInfo) {
        this.storeInfo = storeInfo;
    }
}
