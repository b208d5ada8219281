/*
 * A conversation record that Gson fills from JSON and LitePal can persist, holding the session's
 * ids, its latest message, its members and its unread counters. Every field is a plain property:
 * no setter checks or derives another field, so callers must keep related values, such as members
 * and imSessionMemberString, consistent themselves. The class is Serializable, so the members list
 * and its ImSessionMember entries must also be serializable when an instance is serialized.
 */
package com.telritro.wsdj.model.conversation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class ImSession extends LitePalSupport implements Serializable {
    /**
     * Gson reads and writes this field under the JSON key id, so {"id":"42"} sets conId to "42".
     * In Java it is reached through getConId and setConId.
     */
    @SerializedName("id")
    private String conId;
    private String groupid;

    private String userId;

    private String qyid;

    private String itime;
    private String iuserid;
    private String lasttime;
    private String lastmessage;

    /**
     * msgtype and lastmsgtype are separate fields; setting one leaves the other unchanged.
     */
    private String msgtype; //传递类型
    private String lastmsgtype; //消息类型

    /**
     * The string and list forms of the membership are stored independently. setMembers does not
     * update imSessionMemberString, and setImSessionMemberString does not update members.
     */
    private String imSessionMemberString;
    private List<ImSessionMember> members;
    private String sessionimg;
    private String sessionname;
    private String sessiontype;
    //群聊标识
    private String grouptype;

    /**
     * Public and starting at 0, so it can be changed directly as well as through
     * setNewMessageCount. It is kept apart from msgcount, and no method here updates one from the
     * other.
     */
    public int newMessageCount = 0;
    private String remark;
    private int msgcount;//后台数据库里面的消息个数
    /**
     * Held as a String. toString prints it without the quotes used for the other string fields.
     */
    private String compliance;//是否合规
    private String another_id;
    private String sessiontypemc;

    /**
     * userId, qyid and groupid are plain accessors with no validation; null is accepted and
     * returned as is.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getQyid() {
        return qyid;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }

    public String getConId() {
        return conId;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    /**
     * Sets the value that Gson exchanges under the JSON key id.
     */
    public void setConId(String conId) {
        this.conId = conId;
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

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public String getLastmessage() {
        return lastmessage;
    }

    public void setLastmessage(String lastmessage) {
        this.lastmessage = lastmessage;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public String getLastmsgtype() {
        return lastmsgtype;
    }

    public void setLastmsgtype(String lastmsgtype) {
        this.lastmsgtype = lastmsgtype;
    }

    public List<ImSessionMember> getMembers() {
        return members;
    }

    public void setMembers(List<ImSessionMember> members) {
        this.members = members;
    }

    public String getSessionimg() {
        return sessionimg;
    }

    public void setSessionimg(String sessionimg) {
        this.sessionimg = sessionimg;
    }

    public String getSessionname() {
        return sessionname;
    }

    public void setSessionname(String sessionname) {
        this.sessionname = sessionname;
    }

    public String getSessiontype() {
        return sessiontype;
    }

    public void setSessiontype(String sessiontype) {
        this.sessiontype = sessiontype;
    }

    public String getGrouptype() {
        return grouptype;
    }

    public void setGrouptype(String grouptype) {
        this.grouptype = grouptype;
    }

    /**
     * Returns the public counter, so a direct write to newMessageCount shows up here.
     */
    public int getNewMessageCount() {
        return newMessageCount;
    }

    public void setNewMessageCount(int newMessageCount) {
        this.newMessageCount = newMessageCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getMsgcount() {
        return msgcount;
    }

    public void setMsgcount(int msgcount) {
        this.msgcount = msgcount;
    }

    public String getCompliance() {
        return compliance;
    }

    public void setCompliance(String compliance) {
        this.compliance = compliance;
    }

    public String getImSessionMemberString() {
        return imSessionMemberString;
    }

    public void setImSessionMemberString(String imSessionMemberString) {
        this.imSessionMemberString = imSessionMemberString;
    }

    public String getAnother_id() {
        return another_id;
    }

    public void setAnother_id(String another_id) {
        this.another_id = another_id;
    }

    public String getSessiontypemc() {
        return sessiontypemc;
    }

    public void setSessiontypemc(String sessiontypemc) {
        this.sessiontypemc = sessiontypemc;
    }

    /**
     * Builds a debug string from the display and counter fields. groupid, userId, qyid,
     * imSessionMemberString, another_id and sessiontypemc are not printed, and a newly added field
     * appears only if it is appended here. Members print through List.toString, which falls back
     * to Object's class-and-hash form because ImSessionMember has no toString of its own.
     */
    @Override
    public String toString() {
        return "ImSession{" +
                "conId='" + conId + '\'' +
                ", itime='" + itime + '\'' +
                ", iuserid='" + iuserid + '\'' +
                ", lasttime='" + lasttime + '\'' +
                ", lastmessage='" + lastmessage + '\'' +
                ", msgtype='" + msgtype + '\'' +
                ", lastmsgtype='" + lastmsgtype + '\'' +
                ", members=" + members +
                ", sessionimg='" + sessionimg + '\'' +
                ", sessionname='" + sessionname + '\'' +
                ", sessiontype='" + sessiontype + '\'' +
                ", grouptype='" + grouptype + '\'' +
                ", newMessageCount=" + newMessageCount +
                ", remark='" + remark + '\'' +
                ", msgcount=" + msgcount +
                ", compliance=" + compliance +
                '}';
    }

}
