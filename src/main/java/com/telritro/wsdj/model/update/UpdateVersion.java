/*
 * Version-update record for one app build: its id, version name and code, content text, file id,
 * and the user and time fields set outside the constructor. It is Serializable so a whole record
 * can be passed between components. Every field is public and also has a getter and setter, so
 * direct assignment and setter calls change the same state.
 */
package com.telritro.wsdj.model.update;

import java.io.Serializable;

/**
 * 版本更新
 */
public class UpdateVersion implements Serializable {

    /**
     * Fills six of the ten fields, and appid, iuserid, uuserid and utime stay null until their
     * setters run. There is no no-argument constructor, so every instance must be built with these
     * six values.
     */
    public UpdateVersion(String id, String versionname, String vcontent,
                         int versioncode, String fileid, String itime) {
        this.id = id;
        this.versionname = versionname;
        this.vcontent = vcontent;
        this.versioncode = versioncode;
        this.fileid = fileid;
        this.itime = itime;
    }

    public String id;
    public String appid;
    public String versionname;
    public String vcontent;
    /**
     * The only numeric field, so it reads 0 rather than null when unset, while versionname stays
     * free text.
     */
    public int versioncode;
    public String fileid;
    public String iuserid;
    public String itime;
    public String uuserid;
    public String utime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getVersionname() {
        return versionname;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }

    public String getVcontent() {
        return vcontent;
    }

    public void setVcontent(String vcontent) {
        this.vcontent = vcontent;
    }

    public int getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(int versioncode) {
        this.versioncode = versioncode;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getIuserid() {
        return iuserid;
    }

    public void setIuserid(String iuserid) {
        this.iuserid = iuserid;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getUuserid() {
        return uuserid;
    }

    public void setUuserid(String uuserid) {
        this.uuserid = uuserid;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }
}
