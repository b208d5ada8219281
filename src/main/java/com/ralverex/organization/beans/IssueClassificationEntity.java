/*
 * Holds one issue classification: firm and app markers, a parent type id, name, logo, service
 * code, sort number and issue count, plus creator and updater ids and times. All fields are
 * Strings with plain getters and setters. Unlike HotIssueEntity it has no uusername field, so only
 * the updater's id is kept.
 */
package com.ralverex.organization.beans;

/**
 * No constructor is declared, so a new instance has every field null.
 */
public class IssueClassificationEntity {
    private String id;
    private String itime;
    private String iuserid;
    private String iusername;
    private String utime;
    private String uuserid;
    private String firmid;//企业id
    private String appid;//app标记
    /**
     * Only the parent's id text is kept, not a parent object, so any tree of classifications has
     * to be built outside this class.
     */
    private String parenttypeid;
    private String typename;//分类名称
    private String typelogo;//类型标识
    private String servicecode;//resourceId
    /**
     * Text like HotIssueEntity's sortno, so "10" sorts before "9" unless it is parsed to a number
     * first.
     */
    private String sortno;//顺序
    /**
     * A count held as a String; parse it before any arithmetic, and expect null when it was never
     * set.
     */
    private String issuecount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public String getUuserid() {
        return uuserid;
    }

    public void setUuserid(String uuserid) {
        this.uuserid = uuserid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getParenttypeid() {
        return parenttypeid;
    }

    public void setParenttypeid(String parenttypeid) {
        this.parenttypeid = parenttypeid;
    }

    public String getFirmid() {
        return firmid;
    }

    public void setFirmid(String firmid) {
        this.firmid = firmid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getTypelogo() {
        return typelogo;
    }

    public void setTypelogo(String typelogo) {
        this.typelogo = typelogo;
    }

    public String getServicecode() {
        return servicecode;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }

    public String getSortno() {
        return sortno;
    }

    public void setSortno(String sortno) {
        this.sortno = sortno;
    }

    public String getIssuecount() {
        return issuecount;
    }

    public void setIssuecount(String issuecount) {
        this.issuecount = issuecount;
    }
}
