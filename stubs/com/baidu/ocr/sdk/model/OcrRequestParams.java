/*
 * Stand-in for the closed Baidu OCR SDK's com.baidu.ocr.sdk.model.OcrRequestParams: the image and fields of a
 * recognition request.
 */
package com.baidu.ocr.sdk.model;

public class OcrRequestParams extends RequestParams {
}
