package com.ralverex.base.http.interceptor.logging;

/**
 * How much of each request and response the LoggingInterceptor writes.
 */
public enum Level {
    /**
     * No logs.
     */
    NONE,
    /**
     * Method, URL, status and time, with the bodies.
     */
    BASIC,
    /**
     * Method, URL, status and time, with the headers.
     */
    HEADERS,
    /**
     * Everything: headers and bodies.
     */
    BODY
}
