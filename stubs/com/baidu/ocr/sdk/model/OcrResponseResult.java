/*
 * Stand-in for the closed Baidu OCR SDK's com.baidu.ocr.sdk.model.OcrResponseResult: an answer
 * read by the caller from its JSON.
 */
package com.baidu.ocr.sdk.model;

public class OcrResponseResult extends ResponseResult {
}
