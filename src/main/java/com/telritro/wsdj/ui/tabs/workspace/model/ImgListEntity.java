/*
 * Holds one image record as a plain data object: private fields with matching getters and setters
 * and no logic of its own. sortno is the only primitive and reads 0 until set, while every String
 * field starts as null.
 */
package com.telritro.wsdj.ui.tabs.workspace.model;

public class ImgListEntity {

    private String id;
    private String putawayid;
    private String imgdata;
    /**
     * Kept as an int, so records can be ordered numerically; records that were never given a value
     * all share 0 and tie.
     */
    private int sortno;
    private String itime;
    private String iuserid;
    private String iusername;
    private String direction;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPutawayid() {
        return putawayid;
    }

    public void setPutawayid(String putawayid) {
        this.putawayid = putawayid;
    }

    public String getImgdata() {
        return imgdata;
    }

    public void setImgdata(String imgdata) {
        this.imgdata = imgdata;
    }

    public int getSortno() {
        return sortno;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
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

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
