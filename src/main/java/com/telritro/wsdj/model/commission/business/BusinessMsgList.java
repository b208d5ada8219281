/*
 * One business message inside a category, carrying ids, content, handling details and times as
 * Strings. Unlike BusinessEntity it does not extend LitePalSupport, so LitePal does not save it
 * directly, though it is Serializable. The accessors store and return values unchanged. compareTo
 * orders messages newest first by itime, using the same reversed Long.compare as Business, and
 * treats a pair as equal when either time is empty.
 */
package com.telritro.wsdj.model.commission.business;

import com.telritro.wsdj.utils.StringUtil;
import com.ralverex.base.utils.TimeUtil;

import java.io.Serializable;

/**
 * @describe: 每个分类的消息集合
 */
public class BusinessMsgList implements Serializable, Comparable<BusinessMsgList> {


    /**
     * id is separate from businessid; nothing here links the two or checks either one.
     */
    private String id;
    private String businessid;  // 业务消息ID
    private String businessname; // 业务名称
    private String businesscontent; // 业务消息的内容
    private String businesstype; // 业务类型
    private String businessiuserid; // 业务产生者	业务消息产生者
    /**
     * businessitime and itime are distinct fields, and only itime takes part in sorting.
     */
    private String businessitime; //时间
    private String handletype; // 操作类型
    private String handleuserid; // 操作用户ID
    private String handleurl; // 业务消息处理路径
    /**
     * Held as a String, while ReturnStateModel stores its action type as an int.
     */
    private String actionType; //业务消息的处理方式
    private String itime; //消息时间
    /**
     * readstatus is stored as free text, so the values that mean read or unread are set by whoever
     * fills the object.
     */
    private String readstatus;
    private String tid; //列表跳转   根据这个参数跳转《业务类型》
    private String xpurl;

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

    public String getHandleurl() {
        return handleurl;
    }

    public void setHandleurl(String handleurl) {
        this.handleurl = handleurl;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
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

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getXpurl() {
        return xpurl;
    }

    public void setXpurl(String xpurl) {
        this.xpurl = xpurl;
    }

    /**
     * Both times are parsed with the pattern yyyy-MM-dd HH:mm:ss. Parsed values of 7000 ms for
     * this message and 4000 ms for the argument give Long.compare(4000, 7000) < 0, so the later
     * message sorts first. If either itime fails StringUtil.isNotEmpty, the result is 0 and no
     * time is parsed.
     */
    @Override
    public int compareTo(BusinessMsgList businessMsgList) {
        if (StringUtil.isNotEmpty(businessMsgList.getItime()) && StringUtil.isNotEmpty(itime)) {
            return Long.compare(TimeUtil.getDatelongMills("yyyy-MM-dd HH:mm:ss", businessMsgList.getItime()),
                    TimeUtil.getDatelongMills("yyyy-MM-dd HH:mm:ss", itime));
        }
        return 0;
    }
}
