/*
 * Stand-in for the closed Baidu OCR SDK's com.baidu.ocr.sdk.model.IDCardParams: the side and
 * options of an identity card recognition.
 */
package com.baidu.ocr.sdk.model;

public class IDCardParams extends RequestParams {

    public static final String ID_CARD_SIDE_FRONT = "front";
    public static final String ID_CARD_SIDE_BACK = "back";

    public void setIdCardSide(String side) {
        putParam("id_card_side", side);
    }

    public void setDetectDirection(boolean detectDirection) {
        putParam("detect_direction", detectDirection);
    }

    /** The least image quality (0-100) accepted. */
    public void setImageQuality(int quality) {
        putParam("image_quality", quality);
    }
}
