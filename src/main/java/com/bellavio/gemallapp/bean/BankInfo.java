package com.bellavio.gemallapp.bean;

/**
 * Name and logo of a bank, made by BankUtils.getBankInfo and StringUtils.paserBankCode from a
 * bank code (not a reply).
 */
public class BankInfo {

	private String bankName;
	private int bankLogo;

	public String getBankName() {
		return bankName;
	}

	public int getBankLogo() {
		return bankLogo;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankLogo(int bankLogo) {
		this.bankLogo = bankLogo;
	}
}
