/*
 * Stand-in for the closed Baidu OCR SDK's com.baidu.ocr.sdk.model.Word: a recognised line with
 * where it is in the image.
 */
package com.baidu.ocr.sdk.model;

public class Word extends WordSimple {

    private int left;
    private int top;
    private int width;
    private int height;

    public void setLocation(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
