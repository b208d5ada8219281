/*
 * Unchecked exception for an expired refresh token; stores the given code in errorCode.
 */
package com.telritro.wsdj.net.token.exception;

/**
 * 刷新Token的是过期的TOKEN
 */

public class RefreshTokenExpiredException extends RuntimeException {
    private int errorCode;

    public RefreshTokenExpiredException(int code, String message) {
        errorCode = code;
    }
}
