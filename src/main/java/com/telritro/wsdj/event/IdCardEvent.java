/*
 * Carries the outcome of an ID card step: a result message, optionally with image data and a
 * content type. Each longer constructor adds one field to the previous one, so any field not
 * passed stays null.
 */
package com.telritro.wsdj.event;

public class IdCardEvent {

    private String resultMsg;
    /**
     * Null when the one-argument constructor is used, unless setImgData is called.
     */
    private String imgData;
    /**
     * Set only by the three-argument constructor or by setContentType.
     */
    private String contentType;

    public IdCardEvent(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public IdCardEvent(String imgData, String resultMsg) {
        this.imgData = imgData;
        this.resultMsg = resultMsg;
    }

    public IdCardEvent(String imgData, String resultMsg, String contentType) {
        this.imgData = imgData;
        this.resultMsg = resultMsg;
        this.contentType = contentType;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getImgData() {
        return imgData;
    }

    public void setImgData(String imgData) {
        this.imgData = imgData;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
