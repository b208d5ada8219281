/*
 * Unchecked exception with no message or fields; callers can tell it apart only by its type.
 */
package com.ralverex.base.http;

/**
 * Token不存在的异常
 */

public class TokenNotExistException extends RuntimeException {

    public TokenNotExistException() {
        super();
    }
}
