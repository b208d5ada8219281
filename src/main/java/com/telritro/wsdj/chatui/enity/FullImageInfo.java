package com.telritro.wsdj.chatui.enity;

import java.io.Serializable;

/** 点开图片时原图在屏幕上的位置和大小，用于放大动画。 */
public class FullImageInfo implements Serializable {
    private int height;
    private String imageUrl;
    private int locationX;
    private int locationY;
    private int width;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getLocationX() {
        return locationX;
    }

    public void setLocationX(int locationX) {
        this.locationX = locationX;
    }

    public int getLocationY() {
        return locationY;
    }

    public void setLocationY(int locationY) {
        this.locationY = locationY;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
