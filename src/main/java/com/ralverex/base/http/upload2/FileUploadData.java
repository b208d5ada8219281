/*
 * Holds one file record as fifteen plain fields that the constructor fills in declaration order,
 * each with a getter and a setter. No method checks, converts or derives a value, so the class
 * only carries data between other code.
 */
package com.ralverex.base.http.upload2;

public class FileUploadData {
    private  String catalogid;
    private  String fileid;
    private  String filename;
    /**
     * Held as an int, so sizes above Integer.MAX_VALUE (2147483647 bytes, just under 2 GiB) cannot
     * be stored without a caller's narrowing cast turning them negative.
     */
    private  int filesize;
    private  String id;
    /**
     * Kept as a String, unlike the boolean isdelete next to it, so any text passes through
     * unchecked.
     */
    private  String isblock;
    private  boolean isdelete;
    /**
     * itime and utime are longs, wide enough for millisecond timestamps; nothing here fixes their
     * unit.
     */
    private  long itime;
    private  String iuserid;
    private  String iusername;
    private  String servicecode;
    private  String type;
    private  long utime;
    private  String uuserid;
    private  String uusername;

    /**
     * Every argument is positional, with runs of up to four adjacent String parameters, so swapped
     * arguments still compile and callers must follow the field order exactly; there is no
     * no-argument constructor.
     */
    public FileUploadData(String catalogid, String fileid, String filename, int filesize, String id, String isblock, boolean isdelete, long itime, String iuserid, String iusername, String servicecode, String type, long utime, String uuserid, String uusername) {
        this.catalogid = catalogid;
        this.fileid = fileid;
        this.filename = filename;
        this.filesize = filesize;
        this.id = id;
        this.isblock = isblock;
        this.isdelete = isdelete;
        this.itime = itime;
        this.iuserid = iuserid;
        this.iusername = iusername;
        this.servicecode = servicecode;
        this.type = type;
        this.utime = utime;
        this.uuserid = uuserid;
        this.uusername = uusername;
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

    /**
     * Accepts any int, including negatives; nothing keeps it in step with the actual file.
     */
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

    /**
     * Named by the JavaBeans rule for boolean getters (is plus the capitalised property), so bean
     * introspection reports the property as isdelete.
     */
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
