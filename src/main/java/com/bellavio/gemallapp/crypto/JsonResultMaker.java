/*
 * Converts a server reply into a JsonResult. It reads the object under Response, copies resultCode
 * and resultDesc, renames resultData to data when present, and lets Gson map the result.
 */
package com.bellavio.gemallapp.crypto;

import com.g.seed.web.exception.DataException;
import com.g.seed.web.result.JsonResult;
import com.g.seed.web.resultprocessor.JsonResultProcessor;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResultMaker implements JsonResultProcessor.IJsonResultMaker {

    private final Gson gson;

    private final String codeKey;
    private final String descKey;
    private final String sourceDataKey;
    private final String targetDataKey;
    private final String responseKey;

    public JsonResultMaker() {
        gson = new Gson();
        codeKey = "resultCode";
        descKey = "resultDesc";
        sourceDataKey = "resultData";
        targetDataKey = "data";
        responseKey = "Response";

    }

    @Override
    public JsonResult make(String jsonString) {
        try {
            // Example: {"Response":{"resultCode":"0","resultDesc":"ok","resultData":[1]}} becomes
            // {"resultCode":"0","resultDesc":"ok","data":[1]}.
            JSONObject source = new JSONObject(jsonString);
            source = source.getJSONObject(responseKey);

            JSONObject target = new JSONObject();
            target.put(codeKey, source.getString(codeKey));
            target.put(descKey, source.get(descKey));
            if (source.has(sourceDataKey)) {
                target.put(targetDataKey, source.get(sourceDataKey));
            }

            return gson.fromJson(target.toString(), JsonResult.class);
        } catch (JSONException e) {
            throw new DataException(e, jsonString);
        }
    }
}
