/*
 * Notification item for a pending or handled business task. It carries codes for the action taken,
 * the business type and the read state, along with ids, times, a title, a handling link, and the
 * contact-system name and logo. Every code is held as a String, so callers must compare against
 * text such as "1", not numbers. The fields are declared after the accessors, which Java allows,
 * and each getter returns its field unchanged.
 */
package com.telritro.wsdj.model.ws;

public class WsCommissionModelBody {


    /**
     * 业务操作类型
     * 0（默认）待办
     * 1 批复
     * 2 驳回
     * 3-回复
     * 4-接收
     * 5-已读
     */
    private String actiontype;

    /**
     * 业务类型  0消息 1会议 2实务 3任务 4消息日历 5公文 6工作日志7：门禁
     */
    private String handletype;

    /**
     * Returns the raw action code: for example, a rejected item carries "2" and an item still
     * pending carries "0".
     */
    public String getActiontype() {
        return actiontype;
    }

    public void setActiontype(String actiontype) {
        this.actiontype = actiontype;
    }

    /**
     * Uses a different code table from getBusinesstype. Here "1" means a meeting, while "1" from
     * getBusinesstype means an ordinary message, so the two codes must not be mixed.
     */
    public String getHandletype() {
        return handletype;
    }

    public void setHandletype(String handletype) {
        this.handletype = handletype;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    /**
     * Returns "0" or "1" as text, so test it with string equality.
     */
    public String getReadstatus() {
        return readstatus;
    }

    public void setReadstatus(String readstatus) {
        this.readstatus = readstatus;
    }

    public String getBusinessitime() {
        return businessitime;
    }

    public void setBusinessitime(String businessitime) {
        this.businessitime = businessitime;
    }

    /**
     * Returns the tid that ties the item to one contact system, whose display name and logo come
     * from getTtitle and getTlogo.
     */
    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(String businesstype) {
        this.businesstype = businesstype;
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

    public String getBusinesscontent() {
        return businesscontent;
    }

    public void setBusinesscontent(String businesscontent) {
        this.businesscontent = businesscontent;
    }

    public String getIspublic() {
        return ispublic;
    }

    public void setIspublic(String ispublic) {
        this.ispublic = ispublic;
    }

    public String getBusinessname() {
        return businessname;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    /**
     * The notification's own id, separate from getBusinessid, which points at the underlying
     * business item.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessiuserid() {
        return businessiuserid;
    }

    public void setBusinessiuserid(String businessiuserid) {
        this.businessiuserid = businessiuserid;
    }

    public String getTtitle() {
        return ttitle;
    }

    public void setTtitle(String ttitle) {
        this.ttitle = ttitle;
    }

    public String getTlogo() {
        return tlogo;
    }

    public void setTlogo(String tlogo) {
        this.tlogo = tlogo;
    }

    /**
     * 业务id
     */
    private String businessid;

    /**
     * 通知时间
     */
    private String itime;

    /**
     * 读取状态
     * 0-未读
     * 1-已读
     */
    private String readstatus;

    /**
     * 业务办理时间
     */
    private String businessitime;

    /**
     * 通讯录体系id :唯一id
     */
    private String tid;

    /**
     * 业务类型
     *
     * 0-云盟消息
     * 1-普通消息
     * 2-会议
     * 3-实务
     * 4-任务
     * 5-公文
     */
    private String businesstype;


    /**
     * 办理人id
     */
    private String handleuserid;

    /**
     * 业务跳转链接（app需拼接）
     */
    private String handleurl;

    /**
     * 标题
     */
    private String businesscontent;

    /**
     * 是否公开
     */
    private String ispublic;

    /**
     * 消息人姓名
     */
    private String businessname;

    /**
     * id 消息id
     */
    private String id;

    /**
     * 办理人id( 若是批复或者驳回，则为被办理业务人员id)
     */
    private String businessiuserid;

    /**
     * 体系名称
     */
    private String ttitle;

    /**
     * 体系logo
     */
    private String tlogo;
}
