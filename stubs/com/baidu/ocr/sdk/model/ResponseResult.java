/*
 * Stand-in for the closed Baidu OCR SDK's com.baidu.ocr.sdk.model.ResponseResult: the service's
 * answer as JSON text, with its log id.
 */
package com.baidu.ocr.sdk.model;

public class ResponseResult {

    private String jsonRes;
    private long logId;

    public String getJsonRes() {
        return jsonRes;
    }

    public void setJsonRes(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public long getLogId() {
        return logId;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }
}
