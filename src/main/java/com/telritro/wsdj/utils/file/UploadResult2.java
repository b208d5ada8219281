/*
 * Data holder for one uploaded file record with getters and setters only. Unlike ImageUploadBean
 * it stores typed values, with filesize as int, isdelete as boolean, and itime and utime as long,
 * and it adds isblock, belongfileid and uploadtime. It does not implement Serializable, so it
 * cannot be passed where a Serializable is required.
 */
package com.telritro.wsdj.utils.file;

public class UploadResult2 {

    private String id;
    private String fileid;
    private String filename;
    private String type;
    /**
     * An int caps the size at 2147483647; a larger value cannot be stored in this field.
     */
    private int filesize;
    /**
     * Defaults to false when never set; its getter is isIsdelete because the boolean getter prefix
     * is added to a name that already starts with "is".
     */
    private boolean isdelete;
    private String iuserid;
    private String iusername;
    private String uuserid;
    private String uusername;
    /**
     * itime and utime default to 0 when never set; this class does not fix their unit.
     */
    private long itime;
    private long utime;
    private String servicecode;
    /**
     * A String, not a boolean, so tests on it must compare its text.
     */
    private String isblock;
    private String belongfileid;
    /**
     * Held as text, unlike the long itime and utime fields beside it.
     */
    private String uploadtime;
    private String catalogid;

    /**
     * Accessors are ordered by field name rather than declaration order; each only reads or writes
     * its own field.
     */
    public String getBelongfileid() {
        return belongfileid;
    }

    public void setBelongfileid(String belongfileid) {
        this.belongfileid = belongfileid;
    }

    public String getCatalogid() {
        return catalogid;
    }

    public void setCatalogid(String catalogid) {
        this.catalogid = catalogid;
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

    public int getFilesize() {
        return filesize;
    }

    public void setFilesize(int filesize) {
        this.filesize = filesize;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsblock() {
        return isblock;
    }

    public void setIsblock(String isblock) {
        this.isblock = isblock;
    }

    public boolean isIsdelete() {
        return isdelete;
    }

    public void setIsdelete(boolean isdelete) {
        this.isdelete = isdelete;
    }

    public long getItime() {
        return itime;
    }

    public void setItime(long itime) {
        this.itime = itime;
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

    public String getServicecode() {
        return servicecode;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUploadtime() {
        return uploadtime;
    }

    public void setUploadtime(String uploadtime) {
        this.uploadtime = uploadtime;
    }

    public long getUtime() {
        return utime;
    }

    public void setUtime(long utime) {
        this.utime = utime;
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
}
