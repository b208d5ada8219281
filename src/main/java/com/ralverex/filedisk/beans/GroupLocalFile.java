package com.ralverex.filedisk.beans;

import java.util.ArrayList;
import java.util.List;

/** 按日期分组的本地相册文件。 */
public class GroupLocalFile {
    private String title;
    private List<FileInfo> fileInfoList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FileInfo> getFileInfoList() {
        return fileInfoList;
    }

    public void setFileInfoList(List<FileInfo> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }
}
