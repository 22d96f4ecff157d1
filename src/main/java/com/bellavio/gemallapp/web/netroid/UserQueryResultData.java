/*
 * Parses a JSON reply into a result code, a description and a raw resultData element, then
 * converts that element on demand. The constructor reads the envelope's response object and copies
 * only those three keys. The getData overloads deserialize resultData whole or one key of it,
 * using a new Gson on each call. Conversion failures give null, except in the key-and-Type form,
 * which gives an empty ArrayList.
 */
package com.bellavio.gemallapp.web.netroid;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map.Entry;
import java.util.Set;

public class UserQueryResultData {
	
	private static String TAG=UserQueryResultData.class.getSimpleName();

	private String resultCode;
	private String resultDesc;
	private JsonElement resultData;

	public UserQueryResultData(String json) {
		BaseResultData baseResultData = getGson().fromJson(json, BaseResultData.class);
		// getAsJsonObject throws if the response element is not a JSON object; any of the three
		// keys missing from it leaves the matching field null.
		Set<Entry<String, JsonElement>> entrySet = baseResultData.getResponse().getAsJsonObject().entrySet();
		for (Entry<String, JsonElement> map : entrySet) {
			String key = map.getKey();
			if (key.equals("resultCode")) {
				this.resultCode = map.getValue().getAsString();
			} else if (key.equals("resultDesc")) {
				this.resultDesc = map.getValue().getAsString();
			}else if(key.equals("resultData")){
				resultData=map.getValue();
			}
		}
	}

	private Gson getGson() {
		Gson gson = new Gson();
		return gson;
	}
	
	public JsonElement getData()
	{
		return resultData;
	}
	
	@SuppressWarnings("unchecked")
	public<T> T getData(Class<?> cls) {
		if (getData() == null||getData().equals("")) {
			return null;
		}
		T data = null;
		try {
			data = (T) getGson().fromJson(getData(), cls);
		} catch (JsonParseException e) {
		}
		return data;
	}
	
	public<T> T getData(String key,Class<?> cls){
		if (getData() == null) {
			return null;
		}
		T data = null;
		try {
			JsonObject jsonObject = getData().getAsJsonObject();
			Gson gson = getGson();
			// If resultData is not an object or conversion fails, the exception is swallowed and
			// null is returned.
			data=(T) gson.fromJson(jsonObject.get(key), cls);
		} catch (Exception e) {
		}
		return data;
	}
	
	@SuppressWarnings("unchecked")
	public <T> T getData(String key, Type type) {
		if (getData() == null) {
			return null;
		}
		T data;
		try {
			// Any exception here, including resultData not being an object, yields an empty
			// ArrayList whatever type was asked for, so callers must be ready to receive a list.
			Set<Entry<String, JsonElement>> entitySet = getData().getAsJsonObject().entrySet();
			String json = "";
			for (Entry<String, JsonElement> map : entitySet) {
				if (map.getKey().equals(key)) {
					json = getGson().toJson(map.getValue());
				}
			}
			data = (T) getGson().fromJson(json, type);
		} catch (Exception e) {
			data = (T) new ArrayList<Object>();
		}
		return data;
	}
	
	@SuppressWarnings("unchecked")
	public<T> T getData(Type  type){
		if (getData() == null) {
			return null;
		}
		T data = null;
		try {
			// Round-tripping through a JSON string lets a generic Type such as a parameterised
			// list be used; any failure leaves data null.
			String json=getGson().toJson(getData());
			data=(T)getGson().fromJson(json, type);
		} catch (Exception e) {
			
		}
		
		return data;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getResultDesc() {
		return resultDesc;
	}
}
