/*
 * Checked exception that wraps a cause together with a public numeric error code.
 */
package com.ralverex.base.http;

public class ResponseThrowable extends Exception {

    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int errCode) {
        super(throwable);
        code = errCode;
    }
}
