/*
 * Tells the result layer which server codes count as success: exactly "0001" and "1006". Any other
 * code is not normal.
 */
package com.bellavio.gemallapp.config;

import com.g.seed.web.result.Result.Judge;

class ResultJudge implements Judge {

	final BellavioApplication app;
	private final String normalCode = "0001";

	ResultJudge(BellavioApplication app) {
		this.app = app;
	}

	@Override
	public boolean isNormal(String code) {
		// Calling equals on the literals returns false for a null code instead of throwing.
		if ("0001".equals(code) || "1006".equals(code)) {
			return true;
		}
		return false;
	}
}
