/*
 * Serializable holder for an upload reply: the UploadResult payload plus the isallupload and state
 * flags, both false until set.
 */
package com.telritro.wsdj.utils.file;

import java.io.Serializable;

public class FileBase implements Serializable {

    private UploadResult data;
    private boolean isallupload;
    private boolean state;

    public UploadResult getData() {
        return data;
    }

    public void setData(UploadResult data) {
        this.data = data;
    }

    public boolean isIsallupload() {
        return isallupload;
    }

    public void setIsallupload(boolean isallupload) {
        this.isallupload = isallupload;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }


}
