/*
 * Holds one record of twenty-one String fields, each with a plain getter and setter and no
 * validation, conversion or checks between fields. Every field stays null until it is set, and the
 * times in itime and handlertime are kept as text with no format enforced. The code, iuserid,
 * applymethod and deptid fields match InvitedUploadBean's by name and type, but nothing here
 * copies values between the two classes.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.model;

public class DealWithProcessBean {

    private String id;
    /**
     * deptid and applydeptid are separate fields; nothing here ties one to the other or checks
     * that they differ.
     */
    private String deptid;
    private String applydeptid;
    private String deptname;
    /**
     * inviteuserid and inviteusername are set independently, so nothing keeps a name in step with
     * its id.
     */
    private String inviteuserid;
    private String inviteusername;
    private String itime;
    /**
     * handlerresult is a free String rather than a fixed set of values, so any text is accepted.
     */
    private String handlerresult;
    private String handlertime;
    private String handlerid;
    private String iuserid;
    private String remark;
    private String tyxydm;
    /**
     * phone is stored as text, so leading zeros or symbols stay exactly as given.
     */
    private String phone;
    /**
     * imgurl is stored as given; it is neither parsed nor checked as a URL here.
     */
    private String imgurl;
    private String ssdwname;
    private String positions;
    private String iusername;
    private String applymethod;
    /**
     * process and code are plain Strings like the rest, and any value, including null or empty, is
     * accepted.
     */
    private String process;
    private String code;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getApplydeptid() {
        return applydeptid;
    }

    public void setApplydeptid(String applydeptid) {
        this.applydeptid = applydeptid;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getInviteuserid() {
        return inviteuserid;
    }

    public void setInviteuserid(String inviteuserid) {
        this.inviteuserid = inviteuserid;
    }

    public String getInviteusername() {
        return inviteusername;
    }

    public void setInviteusername(String inviteusername) {
        this.inviteusername = inviteusername;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getHandlerresult() {
        return handlerresult;
    }

    public void setHandlerresult(String handlerresult) {
        this.handlerresult = handlerresult;
    }

    public String getHandlertime() {
        return handlertime;
    }

    public void setHandlertime(String handlertime) {
        this.handlertime = handlertime;
    }

    public String getHandlerid() {
        return handlerid;
    }

    public void setHandlerid(String handlerid) {
        this.handlerid = handlerid;
    }

    public String getIuserid() {
        return iuserid;
    }

    public void setIuserid(String iuserid) {
        this.iuserid = iuserid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTyxydm() {
        return tyxydm;
    }

    public void setTyxydm(String tyxydm) {
        this.tyxydm = tyxydm;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getSsdwname() {
        return ssdwname;
    }

    public void setSsdwname(String ssdwname) {
        this.ssdwname = ssdwname;
    }

    public String getPositions() {
        return positions;
    }

    public void setPositions(String positions) {
        this.positions = positions;
    }

    public String getIusername() {
        return iusername;
    }

    public void setIusername(String iusername) {
        this.iusername = iusername;
    }

    public String getApplymethod() {
        return applymethod;
    }

    public void setApplymethod(String applymethod) {
        this.applymethod = applymethod;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
