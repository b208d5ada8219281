/*
 * Describes one stored file as a plain data object, with a getter and setter for each private
 * field and no validation or conversion. Field types are mixed: itime and utime are longs,
 * isdelete is a boolean, and everything else, including filesize and uploadtime, is a String.
 * Check which type a value has before moving data in or out.
 */
package com.telritro.wsdj.ui.tabs.workspace.model;

public class Imgdata {
    private String id;
    private String fileid;
    private String filename;
    private String type;
    /**
     * filesize is text, so any arithmetic on it needs a parse by the caller, which fails for an
     * empty or non-numeric value.
     */
    private String filesize;
    /**
     * Primitive, so a record whose flag was never set reads as not deleted (false); isblock below
     * is a String instead and defaults to null.
     */
    private boolean isdelete;
    private String iuserid;
    private String iusername;
    private String uuserid;
    private String uusername;
    /**
     * itime and utime are longs that start at 0 when unset, so 0 cannot be told apart from a
     * missing value; uploadtime, by contrast, is a String.
     */
    private long itime;
    private long utime;
    private String servicecode;
    private String catalogid;
    private String isblock;
    private String belongfileid;
    private String uploadtime;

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

    /**
     * Named isIsdelete because the JavaBean convention adds "is" to a boolean getter and the
     * property itself is isdelete.
     */
    public boolean isIsdelete() {
        return isdelete;
    }

    public void setIsdelete(boolean isdelete) {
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

    public long getItime() {
        return itime;
    }

    public void setItime(long itime) {
        this.itime = itime;
    }

    public long getUtime() {
        return utime;
    }

    public void setUtime(long utime) {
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

    public String getIsblock() {
        return isblock;
    }

    public void setIsblock(String isblock) {
        this.isblock = isblock;
    }

    public String getBelongfileid() {
        return belongfileid;
    }

    public void setBelongfileid(String belongfileid) {
        this.belongfileid = belongfileid;
    }

    public String getUploadtime() {
        return uploadtime;
    }

    public void setUploadtime(String uploadtime) {
        this.uploadtime = uploadtime;
    }
}
