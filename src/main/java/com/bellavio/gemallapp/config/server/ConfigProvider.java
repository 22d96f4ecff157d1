/*
 * Contract for supplying the public key string and the base URL.
 */
package com.bellavio.gemallapp.config.server;

public interface ConfigProvider {
    String getPublicKey();
    String getBaseUrl();
}
