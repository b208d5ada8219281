package com.telritro.wsdj.utils.file;

import java.io.Serializable;

/** 上传文件的结果：success 为是否成功，data 为上传得到的文件信息。 */
public class FileBase2 implements Serializable {
    private UploadResult data;
    private boolean success;

    public UploadResult getData() {
        return data;
    }

    public void setData(UploadResult data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
