/*
 * Returns fixed settings for this environment through the interface methods: a v1 API base URL,
 * the travel host URL and a multi-line RSA public key.
 */
package com.bellavio.gemallapp.config.environmental;

/**
 * 说明：预发布环境
 */
public class EnvironmentalPreRelease implements IEnvironmental {

    @Override
    public  String getHostURL() {
        return "http://api.main-host.example/v1/";
    }

    @Override
    public  String getShangLvHostURL(){
        return "http://travel-host.example/";//商旅版预发布环境
    }

    @Override
    public  String getRSAPublicKey() {
        // The key is joined from newline-terminated segments, matching the form the other
        // environments use.
        return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCoQLpiN5LsDl/LKXhUb+TypepS\n" +
                "EGqBI3VHxi2aulXXN8m3Pe7t8/dpMykS9+HRhOlRlr4ZCEUa/RXtXCMnAd4OP4k4\n" +
                "s/v3Qyeb1sQh8OxTVY4R+aT+5ToYvJdq9m1pvWofWLhKL0XO3C5cHtxpkd+sdyDA\n" +
                "cvlfhQE/Jjwh0NyfBwIDAQAB\n";
    }
}
