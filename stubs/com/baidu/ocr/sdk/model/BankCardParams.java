/*
 * Stand-in for the closed Baidu OCR SDK's com.baidu.ocr.sdk.model.BankCardParams: the image and fields of a
 * recognition request.
 */
package com.baidu.ocr.sdk.model;

public class BankCardParams extends RequestParams {
}
