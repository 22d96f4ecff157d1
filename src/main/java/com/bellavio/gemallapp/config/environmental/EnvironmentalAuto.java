/*
 * Supplies this environment's constant settings through the interface: an API base URL, a travel
 * host URL and an RSA public key.
 */
package com.bellavio.gemallapp.config.environmental;

/**
 * 说明：自动化测试环境
 */
public class EnvironmentalAuto implements IEnvironmental {
    @Override
    public String getHostURL() {
        return "http://api.test-host.example/v1/";
    }

    @Override
    public String getShangLvHostURL() {
        return "http://travel-host.example/";
    }

    @Override
    public String getRSAPublicKey() {
        // The key is joined from segments that each end in "\n", so the returned string holds line
        // breaks.
        return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCoQLpiN5LsDl/LKXhUb+TypepS\n" +
                "EGqBI3VHxi2aulXXN8m3Pe7t8/dpMykS9+HRhOlRlr4ZCEUa/RXtXCMnAd4OP4k4\n" +
                "s/v3Qyeb1sQh8OxTVY4R+aT+5ToYvJdq9m1pvWofWLhKL0XO3C5cHtxpkd+sdyDA\n" +
                "cvlfhQE/Jjwh0NyfBwIDAQAB\n";
    }
}
