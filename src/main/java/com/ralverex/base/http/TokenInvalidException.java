/*
 * Unchecked exception with no message or fields; its type alone signals the case.
 */
package com.ralverex.base.http;

/**
 * Token失效的异常
 */

public class TokenInvalidException extends RuntimeException {


    public TokenInvalidException() {
        super();
    }
}
