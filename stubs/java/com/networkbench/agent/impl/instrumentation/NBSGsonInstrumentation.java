// Stand-in for the Tingyun agent's NBSGsonInstrumentation: calls Gson directly.
package com.networkbench.agent.impl.instrumentation;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class NBSGsonInstrumentation {
	public static <T> T fromJson(Gson gson, String json, Class<T> type) {
		return gson.fromJson(json, type);
	}

	public static <T> T fromJson(Gson gson, String json, Type type) {
		return gson.fromJson(json, type);
	}

	public static String toJson(Gson gson, JsonElement json) {
		return gson.toJson(json);
	}
}
