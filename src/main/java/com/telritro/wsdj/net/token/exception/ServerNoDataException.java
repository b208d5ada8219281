/*
 * Unchecked exception with a fixed Chinese message and a fixed "Server error" cause.
 */
package com.telritro.wsdj.net.token.exception;

/**
 * 服务器返回的Data为空
 */

public class ServerNoDataException extends RuntimeException {
    public ServerNoDataException() {
        super("服务器没有返回对应的Data数据", new Throwable("Server error"));
    }
}
