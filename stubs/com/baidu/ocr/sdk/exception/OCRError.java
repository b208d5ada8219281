/*
 * Stand-in for the closed Baidu OCR SDK's com.baidu.ocr.sdk.exception.OCRError: why a token or a
 * recognition failed (the service's error code and message, or the SDK's own).
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    /** The OCR service's address is not set. */
    public static final int SERVICE_NOT_SET = 283500;
    /** No access token yet: initAccessTokenWithAkSk first. */
    public static final int NO_TOKEN = 283501;
    /** The service could not be reached or answered with an HTTP error. */
    public static final int NETWORK_ERROR = 283504;
    /** The service's answer could not be read. */
    public static final int PARSE_ERROR = 283505;
    /** The image file could not be read. */
    public static final int IMAGE_ERROR = 283506;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public OCRError(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
