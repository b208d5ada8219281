/*
 * Holds the detail block attached to an audit row through AuditListEntity.businessContentVo:
 * names, starter, start time, content and last handler. Each is a String with a plain getter and
 * setter.
 */
package com.telritro.wsdj.ui.tabs.workspace.audit.beans;

/**
 * Only the implicit no-argument constructor exists, so each field is null until its setter runs.
 */
public class BusinessContentVo {

    private String businame;
    private String directoryname;
    private String name;
    private String startperson;
    /**
     * This is kept as plain text, and nothing here checks that it forms a valid URL.
     */
    private String startpersonimgurl;
    /**
     * These values are held apart from the same-named fields of the owning AuditListEntity, so
     * reading one object says nothing about the other. Times are unparsed Strings.
     */
    private String starttime;
    private String content;
    private String lastperson;
    // 最后处理者的时间
    private String lasttime;

    public String getBusiname() {
        return businame;
    }

    public void setBusiname(String businame) {
        this.businame = businame;
    }

    public String getDirectoryname() {
        return directoryname;
    }

    public void setDirectoryname(String directoryname) {
        this.directoryname = directoryname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartperson() {
        return startperson;
    }

    public void setStartperson(String startperson) {
        this.startperson = startperson;
    }

    public String getStartpersonimgurl() {
        return startpersonimgurl;
    }

    public void setStartpersonimgurl(String startpersonimgurl) {
        this.startpersonimgurl = startpersonimgurl;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLastperson() {
        return lastperson;
    }

    public void setLastperson(String lastperson) {
        this.lastperson = lastperson;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }
}
