package com.telritro.wsdj.model.chat;

/** 聊天记录分页查询的参数。 */
public class MessageBean {
    private String userid;
    private String sessionid;
    private String begintime;
    private String endtime;
    private String size;
    private String sessionType;

    public MessageBean() {
    }

    public MessageBean(String userid, String sessionid, String begintime, String endtime, String size, String sessionType) {
        this.userid = userid;
        this.sessionid = sessionid;
        this.begintime = begintime;
        this.endtime = endtime;
        this.size = size;
        this.sessionType = sessionType;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }
}
