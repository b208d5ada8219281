/*
 * Pairs an image-data string with a result-file string. Both are set by the constructor and can be
 * replaced later through the setters.
 */
package com.telritro.wsdj.event;

public class FaceEvent {

    private String imgData;
    private String resultFile;

    public FaceEvent(String imgData, String resultFile) {
        this.imgData = imgData;
        this.resultFile = resultFile;
    }

    public String getImgData() {
        return imgData;
    }

    public void setImgData(String imgData) {
        this.imgData = imgData;
    }

    public String getResultFile() {
        return resultFile;
    }

    public void setResultFile(String resultFile) {
        this.resultFile = resultFile;
    }
}
