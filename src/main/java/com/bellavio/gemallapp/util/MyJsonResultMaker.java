/*
 * Turns a server reply into a JsonResult. It reads the "Response" object, copies resultCode and
 * resultDesc, renames resultData to data, and lets Gson map that reshaped object onto JsonResult.
 * Any JSON error becomes a DataException that carries the raw text.
 */
package com.bellavio.gemallapp.util;

import com.g.seed.web.exception.DataException;
import com.g.seed.web.result.JsonResult;
import com.g.seed.web.resultprocessor.JsonResultProcessor;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJsonResultMaker implements JsonResultProcessor.IJsonResultMaker {

    private final Gson gson = new Gson();

    private final String _resultCode = "resultCode";
    private final String _resultDesc = "resultDesc";
    private final String _resultData = "resultData";
    private final String _data = "data";
    private final String _response = "Response";

    @Override
    public JsonResult make (String json) {
        try {
            JSONObject jo = new JSONObject(json).getJSONObject(_response);
            JSONObject jo2 = new JSONObject();
            // getString turns a numeric code into its string form, such as 0 into "0"; a missing
            // code or description throws, which ends in DataException.
            jo2.put(_resultCode, jo.getString(_resultCode));
            jo2.put(_resultDesc, jo.get(_resultDesc));
            // Without resultData no data key is written, so Gson leaves that field at JsonResult's
            // own default.
            if (jo.has(_resultData)) {
                jo2.put(_data, jo.get(_resultData));
            }
            return gson.fromJson(jo2.toString(), JsonResult.class);
        } catch (JSONException e) {
            throw new DataException(e, json);
        }
    }
}
