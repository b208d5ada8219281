package com.ralverex.base.http.upload;

import com.ralverex.base.http.upload2.FileUploadData;

import java.io.Serializable;

/**
 * The answer to one uploaded block: whether the server took it (state), whether all the file's
 * blocks are now in (isallupload), a message, and the uploaded file's record (data).
 */
public class UploadBean implements Serializable {
    private boolean state;
    private boolean isallupload;
    private String msg;
    private FileUploadData data;

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public boolean isIsallupload() {
        return isallupload;
    }

    public void setIsallupload(boolean isallupload) {
        this.isallupload = isallupload;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public FileUploadData getData() {
        return data;
    }

    public void setData(FileUploadData data) {
        this.data = data;
    }
}
