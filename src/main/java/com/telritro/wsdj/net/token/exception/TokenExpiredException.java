/*
 * Unchecked token-expiry exception whose constructor stores the given code in errorCode.
 */
package com.telritro.wsdj.net.token.exception;

/**
 * Token过期
 */

public class TokenExpiredException extends RuntimeException {
    private int errorCode;

    public TokenExpiredException(int code, String message) {
        errorCode = code;
    }
}
