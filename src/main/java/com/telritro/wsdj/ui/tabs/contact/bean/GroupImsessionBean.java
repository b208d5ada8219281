/*
 * Holds one chat session as a plain record: its ids, last-message details, member list, display
 * name and image, type codes and counters. Gson fills it from JSON, where the session id arrives
 * under the key id. LitePalSupport lets the same object be stored as a LitePal row, and
 * Serializable lets it travel in an Intent or Bundle. Every property has a plain getter and setter
 * with no checks, so nothing here validates a field or derives one field from another.
 */
package com.telritro.wsdj.ui.tabs.contact.bean;

import com.google.gson.annotations.SerializedName;
import com.telritro.wsdj.model.conversation.ImSessionMember;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Java serialization walks every instance field, including members, so writing this object fails
 * with NotSerializableException if the list or its elements cannot be serialized.
 */
public class GroupImsessionBean extends LitePalSupport implements Serializable {
   /*
    * 用户id
    * */
    private String userId;

    //企业ID
    private String qyid;
    /**
     * 会话ID（JSON 字段 id）
     */
    @SerializedName("id")
    private String conId;
    /**
     * itime, lasttime and the type fields are kept as raw strings; no parsing or formatting of
     * them happens in this class.
     */
    private String itime;
    private String iuserid;
    private String lasttime;
    private String lastmessage;
    private String msgtype;
    private String lastmsgtype;
    private List<ImSessionMember> members;
    private String sessionimg;
    private String sessionname;
    private String sessiontype;
    private String grouptype;
    /**
     * 消息数
     */
    public  int newMessageCount=0;
    private String remark;
    /**
     * msgcount and the public newMessageCount are separate counters; neither setter touches the
     * other.
     */
    private int msgcount;
    private String compliance;

    /**
     * 群成员
     */
    private String   imSessionMemberString;
    //另一个人
    private String another_id;

    private String sessiontypemc;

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

    /**
     * Gson reads and writes this value under the JSON key id, so a payload that names it conId
     * leaves it null.
     */
    public String getConId() {
        return conId;
    }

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

    /**
     * Stores the given reference with no copy, so the bean and the caller share one list and later
     * edits show through getMembers.
     */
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
     * newMessageCount is also public, so code can change it without going through this setter; it
     * starts at 0.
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

    /**
     * This string and members are set independently; updating one leaves the other as it was.
     */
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
}
