/*
 * Supplies an IEnvironmental setup with its own newline-split Base64 RSA public key text and host
 * URL. getShangLvHostURL is not overridden, so it returns that host.
 */
package com.bellavio.gemallapp.config.environmental;

public class Environmental206 implements IEnvironmental {
	@Override
	public String getRSAPublicKey() {
		return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCoQLpiN5LsDl/LKXhUb+TypepS\n"+
			      "EGqBI3VHxi2aulXXN8m3Pe7t8/dpMykS9+HRhOlRlr4ZCEUa/RXtXCMnAd4OP4k4\n"+
			      "s/v3Qyeb1sQh8OxTVY4R+aT+5ToYvJdq9m1pvWofWLhKL0XO3C5cHtxpkd+sdyDA\n"+
			      "cvlfhQE/Jjwh0NyfBwIDAQAB\n";
	}
	@Override
	public String getHostURL() {
		return "http://backend-dev.example/";
	}
	
}
