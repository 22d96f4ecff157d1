/*
 * Holds a logistics list and a raw products object read from JSON.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfirmTBean {

    @SerializedName("logistics")
    private List<DMode> fees;

    /**
     * Kept as a Gson JsonObject, so the products structure is left unparsed for the caller to
     * walk.
     */
    @SerializedName("products")
    private JsonObject productObject;

    public List<DMode> getFees() {
        return fees;
    }

    public JsonObject getProductObject() {
        return productObject;
    }

    public void setFees(List<DMode> fees) {
        this.fees = fees;
    }

    public void setProductObject(JsonObject productObject) {
        this.productObject = productObject;
    }

}
