// Stands in for the maker's com.g.seed framework (written from its callers in this app).
package com.g.seed.web.resultprocessor;

import com.g.seed.web.result.JsonResult;

/** Turns a reply body into a JsonResult through the maker the app registers. */
public class JsonResultProcessor {

	public interface IJsonResultMaker {
		JsonResult make(String json);
	}

	private static IJsonResultMaker maker;

	public static void setJsonResultMaker(IJsonResultMaker m) {
		maker = m;
	}

	public static JsonResult process(String json) {
		return maker.make(json);
	}
}
