// Stand-in for Umpay's quick-pay SDK UmpPayInfoBean: the card holder details a payment may carry.
package com.umpay.quickpay;

public class UmpPayInfoBean {
	private String cardHolder;
	private String editFlag;
	private String mobileId;
	private String identityCode;

	public void setCardHolder(String cardHolder) {
		this.cardHolder = cardHolder;
	}

	public void setEditFlag(String editFlag) {
		this.editFlag = editFlag;
	}

	public void setMobileId(String mobileId) {
		this.mobileId = mobileId;
	}

	public void setIdentityCode(String identityCode) {
		this.identityCode = identityCode;
	}
}
