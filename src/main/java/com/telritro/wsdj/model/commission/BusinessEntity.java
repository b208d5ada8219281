/*
 * Business message record that LitePal can persist, because it extends LitePalSupport, and that
 * Gson maps from JSON field names. Almost every field is a String with a plain getter and setter.
 * The exceptions are ispublic, a boolean that defaults to false, and the id field, which has a
 * different name on the Java side. The class is Serializable, so a whole instance can be passed
 * around as one object, and BusinessIndex holds a list of these records.
 */
package com.telritro.wsdj.model.commission;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * @describe: Business实体类
 */
public class BusinessEntity extends LitePalSupport implements Serializable {

    /**
     * Gson reads and writes this field under the JSON key "id", so the server's id lands here
     * while the Java name and its getter and setter use businessentityd.
     */
    @SerializedName("id")
    private String businessentityd;
    /**
     * actionType is kept as a String here, whereas ReturnStateModel stores its action type as an
     * int.
     */
    private String actionType;
    private String tid;
    private String taskid;
    private String businessid;
    private String businessname;
    private String businesstag;
    private String businesscontent;
    private String businesstype;
    private String businessiuserid;
    /**
     * Both businessitime and itime are held as raw text. Business and BusinessMsgList parse their
     * itime with the pattern yyyy-MM-dd HH:mm:ss when sorting, but nothing in this class checks
     * that format.
     */
    private String businessitime;
    private String handletype; // 操作类型
    private String handleuserid; // 操作用户ID
    private String readstatus;
    private String actionAppid;
    private String itime;
    private String handleurl;
    /**
     * Primitive boolean, so a JSON payload without this key leaves it false rather than null.
     */
    private boolean ispublic;

    public String getActionAppid() {
        return actionAppid;
    }

    public void setActionAppid(String actionAppid) {
        this.actionAppid = actionAppid;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getBusinesscontent() {
        return businesscontent;
    }

    public void setBusinesscontent(String businesscontent) {
        this.businesscontent = businesscontent;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public String getBusinessitime() {
        return businessitime;
    }

    public void setBusinessitime(String businessitime) {
        this.businessitime = businessitime;
    }

    public String getBusinessiuserid() {
        return businessiuserid;
    }

    public void setBusinessiuserid(String businessiuserid) {
        this.businessiuserid = businessiuserid;
    }

    public String getBusinessname() {
        return businessname;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public String getBusinesstag() {
        return businesstag;
    }

    public void setBusinesstag(String businesstag) {
        this.businesstag = businesstag;
    }

    public String getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(String businesstype) {
        this.businesstype = businesstype;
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

    public String getBusinessentityd() {
        return businessentityd;
    }

    public void setBusinessentityd(String businessentityd) {
        this.businessentityd = businessentityd;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getReadstatus() {
        return readstatus;
    }

    public void setReadstatus(String readstatus) {
        this.readstatus = readstatus;
    }

    public String getHandleurl() {
        return handleurl;
    }

    public void setHandleurl(String handleurl) {
        this.handleurl = handleurl;
    }

    /**
     * The getter is named isIspublic because the JavaBean is-prefix for booleans is applied to the
     * field name ispublic.
     */
    public boolean isIspublic() {
        return ispublic;
    }

    public void setIspublic(boolean ispublic) {
        this.ispublic = ispublic;
    }


}
