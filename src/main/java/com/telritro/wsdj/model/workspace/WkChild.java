/*
 * One workspace entry, as held in a WorkspaceBean's childrens list. It repeats the group's wpId,
 * typename and h5apptype fields and adds its own id, H5 app name, logo, client id, home page and
 * parent id. It is Serializable so entries can be passed intact between components, and each field
 * is read and written only through its getter and setter.
 */
package com.telritro.wsdj.model.workspace;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WkChild implements Serializable {

    private int wpId;
    private String typename;

    /**
     * Gson reads and writes this field under the JSON key id, so incoming id values land in wkid.
     * Renaming the Java field leaves the key unchanged, but editing the annotation changes it, and
     * payloads would then stop filling this field.
     */
    @SerializedName("id")
    private String wkid;
    private String h5appname;
    private String h5applogo;
    private String h5apptype;
    private String clientid;

    private String homepage;

    private String parentid;

    public String getWkid() {
        return wkid;
    }

    public void setWkid(String wkid) {
        this.wkid = wkid;
    }

    public String getH5appname() {
        return h5appname;
    }

    public void setH5appname(String h5appname) {
        this.h5appname = h5appname;
    }

    public String getH5applogo() {
        return h5applogo;
    }

    public void setH5applogo(String h5applogo) {
        this.h5applogo = h5applogo;
    }

    public String getH5apptype() {
        return h5apptype;
    }

    public void setH5apptype(String h5apptype) {
        this.h5apptype = h5apptype;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getHomepage() {
        return homepage;
    }

    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public int getWpId() {
        return wpId;
    }

    public void setWpId(int wpId) {
        this.wpId = wpId;
    }
}
