/*
 * Holds one row of the audit list as mutable fields, each with a plain getter and setter.
 * AuditFragment receives lists of these rows from its view model and shows them through
 * AuditAdapter. When a row is clicked, the fragment reads xpurl, handleurl and id to open a page
 * and mark the row read. Nested detail sits in a BusinessContentVo reached through
 * businessContentVo.
 */
package com.telritro.wsdj.ui.tabs.workspace.audit.beans;

/**
 * Only the implicit no-argument constructor exists, so every String field starts as null and
 * ispublic as false until a setter assigns it. No getter supplies a default or checks for null.
 */
public class AuditListEntity {

    /**
     * AuditFragment passes this value to viewModel.setBusinessRead when the row is clicked.
     */
    private String id;
    private String businessid;

    private String taskid;
    private String businessname;
    private String businesscontent;
    private String businesstype;
    private String businessiuserid;
    /**
     * Times in this class are kept as Strings with no parsing or format check, so comparing or
     * sorting them depends on the stored text.
     */
    private String businessitime;
    private String handletype;
    private String handleuserid;
    private String handleusername;
    /**
     * This is the only primitive field, so it cannot be null and reads false when never set. Its
     * getter uses the is-prefix form, isIspublic.
     */
    private boolean ispublic;
    /**
     * AuditFragment opens this link only when xpurl is null or empty. If both are empty, the click
     * opens nothing but still marks the row read.
     */
    private String handleurl;
    private String dpurl;
    /**
     * On a click, a non-empty value here is opened in preference to handleurl.
     */
    private String xpurl;
    private String actiontype;
    private String itime;
    private String iuserid;
    /**
     * This is a String rather than a flag, and this class gives its values no meaning.
     */
    private String readstatus;
    private String tid;
    private String qyid;
    /**
     * BusinessContentVo has fields with the same names (lastperson, lasttime, starttime), and
     * nothing here copies values between the two objects, so they can differ.
     */
    private String lastperson;
    private String lasttime;
    /**
     * This stays null until setBusinessContentVo is called, so callers must check it before
     * reading its fields.
     */
    private BusinessContentVo businessContentVo;
    private String msgSaveType;
    /**
     * Despite its is-prefix this is a String, so its getter is getIsprocess rather than a boolean
     * accessor.
     */
    private String isprocess;

    private String b1;
    private String b2;
    private String b3;
    private String b4;
    private String startpersonid;
    private String starttime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getBusinessname() {
        return businessname;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public String getBusinesscontent() {
        return businesscontent;
    }

    public void setBusinesscontent(String businesscontent) {
        this.businesscontent = businesscontent;
    }

    public String getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(String businesstype) {
        this.businesstype = businesstype;
    }

    public String getBusinessiuserid() {
        return businessiuserid;
    }

    public void setBusinessiuserid(String businessiuserid) {
        this.businessiuserid = businessiuserid;
    }

    public String getBusinessitime() {
        return businessitime;
    }

    public void setBusinessitime(String businessitime) {
        this.businessitime = businessitime;
    }

    public String getHandletype() {
        return handletype;
    }

    public void setHandletype(String handletype) {
        this.handletype = handletype;
    }

    public String getHandleuserid() {
        return handleuserid;
    }

    public void setHandleuserid(String handleuserid) {
        this.handleuserid = handleuserid;
    }

    public String getHandleusername() {
        return handleusername;
    }

    public void setHandleusername(String handleusername) {
        this.handleusername = handleusername;
    }

    public boolean isIspublic() {
        return ispublic;
    }

    public void setIspublic(boolean ispublic) {
        this.ispublic = ispublic;
    }

    public String getHandleurl() {
        return handleurl;
    }

    public void setHandleurl(String handleurl) {
        this.handleurl = handleurl;
    }

    public String getDpurl() {
        return dpurl;
    }

    public void setDpurl(String dpurl) {
        this.dpurl = dpurl;
    }

    public String getXpurl() {
        return xpurl;
    }

    public void setXpurl(String xpurl) {
        this.xpurl = xpurl;
    }

    public String getActiontype() {
        return actiontype;
    }

    public void setActiontype(String actiontype) {
        this.actiontype = actiontype;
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

    public String getReadstatus() {
        return readstatus;
    }

    public void setReadstatus(String readstatus) {
        this.readstatus = readstatus;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getQyid() {
        return qyid;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }

    public String getMsgSaveType() {
        return msgSaveType;
    }

    public void setMsgSaveType(String msgSaveType) {
        this.msgSaveType = msgSaveType;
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

    public String getB1() {
        return b1;
    }

    public void setB1(String b1) {
        this.b1 = b1;
    }

    public String getB2() {
        return b2;
    }

    public void setB2(String b2) {
        this.b2 = b2;
    }

    public String getB3() {
        return b3;
    }

    public void setB3(String b3) {
        this.b3 = b3;
    }

    public String getB4() {
        return b4;
    }

    public void setB4(String b4) {
        this.b4 = b4;
    }

    public String getIsprocess() {
        return isprocess;
    }

    public void setIsprocess(String isprocess) {
        this.isprocess = isprocess;
    }

    public String getStartpersonid() {
        return startpersonid;
    }

    public void setStartpersonid(String startpersonid) {
        this.startpersonid = startpersonid;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    /**
     * Returns the stored object itself rather than a copy, so changes made through it show up in
     * this entity.
     */
    public BusinessContentVo getBusinessContentVo() {
        return businessContentVo;
    }

    public void setBusinessContentVo(BusinessContentVo businessContentVo) {
        this.businessContentVo = businessContentVo;
    }
}
