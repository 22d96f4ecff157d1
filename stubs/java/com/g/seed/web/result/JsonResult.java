// Stands in for the maker's com.g.seed framework (written from its callers in this app).
package com.g.seed.web.result;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/** A reply {resultCode, resultDesc, data}, built by Gson; data is read into beans on demand. */
public class JsonResult extends Result {

	private static final Gson GSON = new Gson();

	private JsonElement data;

	public boolean hasData() {
		return getData() != null;
	}

	public JsonElement getData() {
		return data == null || data.isJsonNull() ? null : data;
	}

	public <T> T getData(Type type) {
		return hasData() ? GSON.<T>fromJson(data, type) : null;
	}

	public <T> T getData(String key, Type type) {
		return hasData() ? GSON.<T>fromJson(data.getAsJsonObject().get(key), type) : null;
	}
}
