/*
 * Serializable bean for one uploaded file record, with plain getters and setters and no logic.
 * Every field is a String, including the size, the delete flag and both time fields, so callers
 * must parse filesize, isdelete, itime and utime before treating them as numbers, flags or times.
 */
package com.telritro.wsdj.utils.file;

import java.io.Serializable;

public class ImageUploadBean implements Serializable {

    private String id;
    private String fileid;
    private String filename;
    private String type;
    /**
     * Held as text, so ordering or summing needs parsing first: as strings, "1024" sorts before
     * "999".
     */
    private String filesize;
    /**
     * Text rather than boolean, so a check must compare the string value instead of testing it
     * directly.
     */
    private String isdelete;
    private String iuserid;
    private String iusername;
    private String uuserid;
    private String uusername;
    /**
     * itime and utime are strings here, while UploadResult2 holds the same-named fields as long
     * values, so copying between the two needs a conversion.
     */
    private String itime;
    private String utime;
    private String servicecode;
    private String catalogid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public String getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(String isdelete) {
        this.isdelete = isdelete;
    }

    public String getIuserid() {
        return iuserid;
    }

    public void setIuserid(String iuserid) {
        this.iuserid = iuserid;
    }

    public String getIusername() {
        return iusername;
    }

    public void setIusername(String iusername) {
        this.iusername = iusername;
    }

    public String getUuserid() {
        return uuserid;
    }

    public void setUuserid(String uuserid) {
        this.uuserid = uuserid;
    }

    public String getUusername() {
        return uusername;
    }

    public void setUusername(String uusername) {
        this.uusername = uusername;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public String getServicecode() {
        return servicecode;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }

    public String getCatalogid() {
        return catalogid;
    }

    public void setCatalogid(String catalogid) {
        this.catalogid = catalogid;
    }
}
