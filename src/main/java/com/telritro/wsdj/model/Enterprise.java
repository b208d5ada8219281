/*
 * Describes one organizational unit with its id, names, type, parent id and path. Gson maps the
 * JSON fields onto it, and LitePalSupport gives it database save and query methods. Each field has
 * a plain getter and setter, and no field is checked or derived. Serializable lets whole records
 * be passed, for example in intent extras.
 */
package com.telritro.wsdj.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class Enterprise extends LitePalSupport implements Serializable {
    /**
     * Gson reads the JSON key id into enterpriseId, so the Java field name differs from the
     * payload key.
     */
    @SerializedName("id")
    String enterpriseId;
    String abbrname;
    String deptname;
    String dwtype;
    /**
     * Holds another unit's id as a string, which links units into a parent-child tree.
     */
    String parentid;
    String pathname;
    String ssdwname;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getAbbrname() {
        return abbrname;
    }

    public void setAbbrname(String abbrname) {
        this.abbrname = abbrname;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getDwtype() {
        return dwtype;
    }

    public void setDwtype(String dwtype) {
        this.dwtype = dwtype;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getPathname() {
        return pathname;
    }

    public void setPathname(String pathname) {
        this.pathname = pathname;
    }

    public String getSsdwname() {
        return ssdwname;
    }

    public void setSsdwname(String ssdwname) {
        this.ssdwname = ssdwname;
    }
}
