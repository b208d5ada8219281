package com.ralverex.filedisk.beans;

import java.util.ArrayList;
import java.util.List;

/** 目录树中的一个节点（分区或文件夹）。 */
public class TreeItem {
    public int itemLevel;
    public int itemState;
    public List<TreeItem> child = new ArrayList<>();
    private String partId;
    private String fileId;
    private String title;
    private String levelCode;

    public TreeItem() {
    }

    public TreeItem(String partId, String title, int itemLevel, int itemState, String levelCode) {
        this.partId = partId;
        this.title = title;
        this.itemLevel = itemLevel;
        this.itemState = itemState;
        this.levelCode = levelCode;
    }

    public TreeItem(String partId, String fileId, String title, int itemLevel, int itemState, String levelCode) {
        this.partId = partId;
        this.fileId = fileId;
        this.title = title;
        this.itemLevel = itemLevel;
        this.itemState = itemState;
        this.levelCode = levelCode;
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

    public List<TreeItem> getChild() {
        return child;
    }

    public void setChild(List<TreeItem> child) {
        this.child = child;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }
}
