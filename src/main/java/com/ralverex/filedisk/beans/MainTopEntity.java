/*
 * Holds three int values set together at construction; num has no getter or setter, so only
 * iconImg and title can be read back or changed.
 */
package com.ralverex.filedisk.beans;

public class MainTopEntity {
    private int num;
    private int iconImg;
    private int title;

    public MainTopEntity(int num, int iconImg, int title) {
        this.num = num;
        this.iconImg = iconImg;
        this.title = title;
    }

    public int getIconImg() {
        return iconImg;
    }

    public void setIconImg(int iconImg) {
        this.iconImg = iconImg;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }
}
