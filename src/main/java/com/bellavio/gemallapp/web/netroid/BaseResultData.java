/*
 * Holds an action type string and a response kept as a raw Gson JsonElement tree, exposed through
 * plain getters and setters.
 */
package com.bellavio.gemallapp.web.netroid;

import com.google.gson.JsonElement;

public class BaseResultData {

    private String actionType;

    private JsonElement Response;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public JsonElement getResponse() {
        return Response;
    }

    public void setResponse(JsonElement response) {
        Response = response;
    }


}
