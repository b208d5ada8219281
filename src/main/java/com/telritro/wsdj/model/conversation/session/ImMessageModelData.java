/*
 * One chat message as exchanged with Gson and stored through LitePal, carrying sender and receiver
 * details, session data, content, timing, send progress and read-state strings. Two instances
 * count as equal when their messageid and imsessionid match, whatever the other fields hold.
 * hashCode uses the same pair, so hash-based sets and maps treat an updated copy as the same
 * message. Each equals call that reaches the field comparison also writes a debug log line.
 */
package com.telritro.wsdj.model.conversation.session;

import com.google.gson.annotations.SerializedName;
import com.telritro.coremodule.utils.LogUtils;

import java.io.Serializable;
import java.util.Objects;

import org.litepal.crud.LitePalSupport;

public class ImMessageModelData extends LitePalSupport implements Serializable {
    /**
     * Gson maps the JSON key id to tag_id, which is separate from messageid; equals and hashCode
     * ignore tag_id.
     */
    @SerializedName("id")
    private String tag_id;
    /**
     * Together with imsessionid, this forms the message's identity for equals and hashCode.
     */
    private String messageid;
    private String fromid;
    private String fromname;
    //发送者的头像地址
    private String fromHeadPortrait;
    private String toid;
    private String toname;
    //接收者的头像地址
    private String toHeadPortrait;
    private String imsessionid;
    /**
     * msgtype, messageType and type are three independent fields; no method here derives one from
     * another.
     */
    private String msgtype;
    private String content;
    private String itime;
    /**
     * Both itime and longtime are strings, and nothing here parses them, so ordering messages by
     * time needs an explicit conversion.
     */
    private String longtime;
    private int messageType;
    //会话类型
    private String imsessiontype;
    //消息类型
    private int type;
    private String filepath;
    //发送状态
    private int sendState;
    //发送身份
    private String sendType;
    //我发消息已读
    private String ydsl = "";
    //我发消息未读
    private String wdsl = "";
    private String userid;
    /**
     * progress, like sendState, is an int that defaults to 0 until it is set.
     */
    private int progress;
    //是否合规
    private String compliance;

    //是否已读消息
    private String status;

    //是否末条未读标识为该登录用户所有
    private int firstUnread;

    //私聊会话中对方的用户在线状态
    private String isunline;

    //企业id
    private String qyid;

    //会话名称
    private String sessionname;

    public String getQyid() {
        return qyid;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns "" rather than null until a setter runs, because ydsl and wdsl start as empty
     * strings.
     */
    public String getYdsl() {
        return ydsl;
    }

    public void setYdsl(String ydsl) {
        this.ydsl = ydsl;
    }

    public String getWdsl() {
        return wdsl;
    }

    public void setWdsl(String wdsl) {
        this.wdsl = wdsl;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getMessageid() {
        return messageid;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public String getFromid() {
        return fromid;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public String getFromname() {
        return fromname;
    }

    public void setFromname(String fromname) {
        this.fromname = fromname;
    }

    public String getFromHeadPortrait() {
        return fromHeadPortrait;
    }

    public void setFromHeadPortrait(String fromHeadPortrait) {
        this.fromHeadPortrait = fromHeadPortrait;
    }

    public String getToname() {
        return toname;
    }

    public void setToname(String toname) {
        this.toname = toname;
    }

    public String getToid() {
        return toid;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public String getToHeadPortrait() {
        return toHeadPortrait;
    }

    public void setToHeadPortrait(String toHeadPortrait) {
        this.toHeadPortrait = toHeadPortrait;
    }

    public String getImsessionid() {
        return imsessionid;
    }

    public void setImsessionid(String imsessionid) {
        this.imsessionid = imsessionid;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getLongtime() {
        return longtime;
    }

    public void setLongtime(String longtime) {
        this.longtime = longtime;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getImsessiontype() {
        return imsessiontype;
    }

    public void setImsessiontype(String imsessiontype) {
        this.imsessiontype = imsessiontype;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Prints the message, sender, receiver and send-state fields for logging. compliance, status,
     * firstUnread, isunline, qyid, sessionname and progress are not included.
     */
    @Override
    public String toString() {
        return "ImMessageModelData{" +
                "tag_id='" + tag_id + '\'' +
                ", messageid='" + messageid + '\'' +
                ", fromid='" + fromid + '\'' +
                ", fromname='" + fromname + '\'' +
                ", fromHeadPortrait='" + fromHeadPortrait + '\'' +
                ", toid='" + toid + '\'' +
                ", toname='" + toname + '\'' +
                ", toHeadPortrait='" + toHeadPortrait + '\'' +
                ", imsessionid='" + imsessionid + '\'' +
                ", msgtype='" + msgtype + '\'' +
                ", content='" + content + '\'' +
                ", itime='" + itime + '\'' +
                ", longtime='" + longtime + '\'' +
                ", messageType=" + messageType +
                ", imsessiontype='" + imsessiontype + '\'' +
                ", type=" + type +
                ", filepath='" + filepath + '\'' +
                ", sendState=" + sendState +
                ", sendType='" + sendType + '\'' +
                ", userid='" + userid + '\'' +
                ", ydsl='" + ydsl + '\'' +
                ", wdsl='" + wdsl + '\'' +
                '}';
    }

    /**
     * Compares only messageid and imsessionid, using Objects.equals so that two nulls match. For
     * example, a message with a null messageid and imsessionid "s1" equals any other message with
     * the same null and "s1", even if its content differs. The getClass check rather than
     * instanceof means an instance of a subclass never equals a plain ImMessageModelData.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once, before the log call, so no log line is written
        // in that case.
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        ImMessageModelData data = (ImMessageModelData) other;
        // List.contains, indexOf and remove use this method, so they find a message by its id pair
        // rather than by object identity.
        boolean equals = Objects.equals(messageid, data.messageid) && Objects.equals(imsessionid, data.imsessionid);
        // Logged on every field comparison, so searching a large list of messages writes one line
        // for each element compared.
        LogUtils.d("比对消息是否一样 " + equals);
        return equals;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects land in the same
        // bucket. Changing messageid or imsessionid while an instance sits in a HashSet or HashMap
        // leaves it under its old hash.
        return Objects.hash(messageid, imsessionid);
    }


    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getCompliance() {
        return compliance;
    }

    public void setCompliance(String compliance) {
        this.compliance = compliance;
    }

    public int getFirstUnread() {
        return firstUnread;
    }

    public void setFirstUnread(int firstUnread) {
        this.firstUnread = firstUnread;
    }

    public String getIsunline() {
        return isunline;
    }

    public void setIsunline(String isunline) {
        this.isunline = isunline;
    }


    public String getSessionname() {
        return sessionname;
    }

    public void setSessionname(String sessionname) {
        this.sessionname = sessionname;
    }


}
