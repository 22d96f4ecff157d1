package com.bellavio.gemallapp.bean;

/**
 * Keeps tn and txnTime exactly as given. Both are null until set, and no format is checked.
 */
public class Unionpay {

	private String tn;
	private String txnTime;
	/**
	 * @return the tn
	 */
	public String getTn() {
		return tn;
	}
	/**
	 * @return the txnTime
	 */
	public String getTxnTime() {
		return txnTime;
	}
	/**
	 * @param tn the tn to set
	 */
	public void setTn(String tn) {
		this.tn = tn;
	}
	/**
	 * @param txnTime the txnTime to set
	 */
	public void setTxnTime(String txnTime) {
		this.txnTime = txnTime;
	}
	
	
}
