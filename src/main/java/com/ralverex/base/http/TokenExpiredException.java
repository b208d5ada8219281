/*
 * Unchecked exception that holds an integer error code in a private field.
 */
package com.ralverex.base.http;

/**
 * Token过期的异常
 */

public class TokenExpiredException extends RuntimeException {

    private int errorCode;

    public TokenExpiredException(int code, String message) {
        this.errorCode = code;
    }

}
