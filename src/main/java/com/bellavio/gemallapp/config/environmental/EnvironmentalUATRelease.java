/*
 * Gives constant settings for this environment: an API base URL on the v2 path, the travel host
 * URL and its own RSA public key.
 */
package com.bellavio.gemallapp.config.environmental;

/**
 * 说明：UAT环境
 */
public class EnvironmentalUATRelease implements IEnvironmental {
    @Override
    public  String getHostURL() {
        return "http://api.main-host.example/v2/";
    }

    @Override
    public  String getRSAPublicKey() {
        // Joined from newline-terminated segments, so the returned key text contains line breaks.
        return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDFdcf9rnBI5wKkCpJ8yaRviqbX\n" +
                "H9cNK/n0foh0s8VLuv+JEvjMESKbE5gYj4FGuIGeEtmTpcchHcI7Z8MTibHHI78C\n" +
                "Nvy0WsSDyIDMPm+ts/xaeOsiqqAYBYTweGyVrMWKOg6CR0xg4SbtIJ9OGIroclHB\n" +
                "jcHZTjsLGm4UHkVsbwIDAQAB\n";
    }

    @Override
    public  String getShangLvHostURL(){
        return "http://travel-host.example/";//商旅版uat环境
    }
}
