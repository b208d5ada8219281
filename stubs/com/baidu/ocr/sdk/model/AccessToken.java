/*
 * Stand-in for the closed Baidu OCR SDK's com.baidu.ocr.sdk.model.AccessToken: the token the
 * service gave for the API key pair.
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private final String accessToken;
    private final long expiresAtMillis;

    public AccessToken(String accessToken, long expiresAtMillis) {
        this.accessToken = accessToken;
        this.expiresAtMillis = expiresAtMillis;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public boolean hasExpired() {
        return System.currentTimeMillis() >= expiresAtMillis;
    }
}
