/*
 * Supplies an IEnvironmental setup with the same RSA public key text as EnvironmentalProduction
 * but a different host URL. getShangLvHostURL falls back to that host.
 */
package com.bellavio.gemallapp.config.environmental;

public class EnvironmentalBIT implements IEnvironmental {

	@Override
	public String getRSAPublicKey() {
		return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDFdcf9rnBI5wKkCpJ8yaRviqbX\n"+
			      "H9cNK/n0foh0s8VLuv+JEvjMESKbE5gYj4FGuIGeEtmTpcchHcI7Z8MTibHHI78C\n"+
			      "Nvy0WsSDyIDMPm+ts/xaeOsiqqAYBYTweGyVrMWKOg6CR0xg4SbtIJ9OGIroclHB\n"+
			      "jcHZTjsLGm4UHkVsbwIDAQAB\n";
	}

	@Override
	public String getHostURL() {
		return "http://backend-staging.example/";
	}
	
}
