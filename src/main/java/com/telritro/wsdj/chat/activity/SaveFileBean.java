/*
 * Holds what is recorded for an uploaded file: the users given access, the upload result and the
 * uploader's id and name. It also has a toString that prints all four fields.
 */
package com.telritro.wsdj.chat.activity;

import com.telritro.wsdj.utils.file.UploadResult2;

public class SaveFileBean {
    /**
     * Stored as a single String; toString prints it without quotes, unlike the two uploader
     * fields.
     */
    String accessusers;
    /**
     * Kept by reference: neither the constructor nor the setter copies it, so later changes to the
     * result object show here.
     */
    UploadResult2 filedata;
    String uploaduserid;
    String uploadusername;

    @Override
    public String toString() {
        return "SaveFileBean{" +
                "accessusers=" + accessusers +
                ", filedata=" + filedata +
                ", uploaduserid='" + uploaduserid + '\'' +
                ", uploadusername='" + uploadusername + '\'' +
                '}';
    }

    /**
     * Sets all four fields exactly as given, with no checks, so any of them may be null.
     */
    public SaveFileBean(String accessusers, UploadResult2 filedata, String uploaduserid, String uploadusername) {
        this.accessusers = accessusers;
        this.filedata = filedata;
        this.uploaduserid = uploaduserid;
        this.uploadusername = uploadusername;
    }

    public String getAccessusers() {
        return accessusers;
    }

    public void setAccessusers(String accessusers) {
        this.accessusers = accessusers;
    }

    public UploadResult2 getFiledata() {
        return filedata;
    }

    public void setFiledata(UploadResult2 filedata) {
        this.filedata = filedata;
    }

    public String getUploaduserid() {
        return uploaduserid;
    }

    public void setUploaduserid(String uploaduserid) {
        this.uploaduserid = uploaduserid;
    }

    public String getUploadusername() {
        return uploadusername;
    }

    public void setUploadusername(String uploadusername) {
        this.uploadusername = uploadusername;
    }
}
