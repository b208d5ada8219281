package com.ralverex.filedisk.beans;

import java.util.List;

/** 目录树中的一个节点（分区或文件夹）。 */
public class TreeItem {
    private String fileId;
    public int itemLevel;
    public int itemState;
    private String levelCode;
    private String partId;
    private String title;
    public List<TreeItem> child;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getItemLevel() {
        return itemLevel;
    }

    public void setItemLevel(int itemLevel) {
        this.itemLevel = itemLevel;
    }

    public int getItemState() {
        return itemState;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TreeItem> getChild() {
        return child;
    }

    public void setChild(List<TreeItem> child) {
        this.child = child;
    }
}
