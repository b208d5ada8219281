package com.telritro.wsdj.ui.netfile.bean;

import java.io.Serializable;
import org.litepal.crud.LitePalSupport;

/** 网盘中的文件，本地也存一份用于记录下载。 */
public class FileList extends LitePalSupport implements Serializable {
    private String fid;
    private String file_name;
    private String file_size;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_size() {
        return file_size;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }
}
