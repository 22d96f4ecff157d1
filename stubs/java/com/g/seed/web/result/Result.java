// Stands in for the maker's com.g.seed framework (written from its callers in this app).
package com.g.seed.web.result;

public class Result {

	public interface Judge {
		boolean isNormal(String code);
	}

	private static Judge judge;

	public static void setJudge(Judge j) {
		judge = j;
	}

	protected String resultCode;
	protected String resultDesc;

	public Result() {
	}

	public Result(String resultCode, String resultDesc) {
		this.resultCode = resultCode;
		this.resultDesc = resultDesc;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getResultDesc() {
		return resultDesc;
	}

	/** Whether the registered judge takes this code as a normal reply. */
	public boolean isNormal() {
		return judge != null && judge.isNormal(resultCode);
	}
}
