/*
 * Unchecked exception that holds a private integer error code set by its constructor.
 */
package com.ralverex.base.http;

/**
 * 刷新token过期
 **/
public class RefreshTokenExpiredException extends RuntimeException {


    private int errorCode;

    public RefreshTokenExpiredException(int errorCode, String errorMessage) {

        this.errorCode = errorCode;
    }


}
