/*
 * Stand-in for the closed Baidu OCR SDK's com.baidu.ocr.sdk.model.GeneralParams: the options of a
 * general text recognition.
 */
package com.baidu.ocr.sdk.model;

public class GeneralParams extends RequestParams {

    public void setDetectDirection(boolean detectDirection) {
        putParam("detect_direction", detectDirection);
    }

    public void setVertexesLocation(boolean vertexesLocation) {
        putParam("vertexes_location", vertexesLocation);
    }

    /** "big" (lines) or "small" (characters too). */
    public void setRecognizeGranularity(String granularity) {
        putParam("recognize_granularity", granularity);
    }
}
