/*
 * Stand-in for the closed Baidu OCR SDK's com.baidu.ocr.sdk.OnResultListener: the result of a
 * call, or its error.
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
