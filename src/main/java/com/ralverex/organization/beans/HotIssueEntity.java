/*
 * Holds one issue record: question and answer text, a hot flag, a sort number, a type id, and
 * creator and updater ids, names and times. Every field, including the times and sortno, is a
 * String with a plain getter and setter, so nothing is parsed or checked here.
 */
package com.ralverex.organization.beans;

public class HotIssueEntity {
    private String id;
    /**
     * A String, unlike DepartmentEntity's long itime, so formatting or parsing is left to callers.
     */
    private String itime;
    private String iuserid;
    private String iusername;
    private String utime;
    private String uuserid;
    private String uusername;
    private String issue;
    private String answer;
    /**
     * A String flag, not a boolean; tests must compare its text and allow for null.
     */
    private String ishot;
    /**
     * Compared as text, sortno orders by characters, so "10" comes before "9"; parse it to a
     * number before sorting.
     */
    private String sortno;
    private String typeid;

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

    public String getUusername() {
        return uusername;
    }

    public void setUusername(String uusername) {
        this.uusername = uusername;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getIshot() {
        return ishot;
    }

    public void setIshot(String ishot) {
        this.ishot = ishot;
    }

    public String getSortno() {
        return sortno;
    }

    public void setSortno(String sortno) {
        this.sortno = sortno;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}
