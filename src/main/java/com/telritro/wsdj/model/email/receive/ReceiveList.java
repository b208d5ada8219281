/*
 * Carries one received mail entry from a mail list: sender, recipients, content, flags, account
 * and attachments. Every field has a plain getter and setter with no conversion, so values pass
 * through as given. Flags such as israply, hasattach and isnew are Strings, not booleans, so
 * callers compare their text.
 */
package com.telritro.wsdj.model.email.receive;

import java.util.List;

/**
 *
 *获取邮件列表实体类
 *
 */
public class ReceiveList {
    private String fromAddr;//FROMADDR发件人地址
    private String toAddrs;//TOADDRS收件人地址
    private String ccAddrs;//CCADDRS抄送地址
    private String content;//CONTENT邮件内容
    private String subject;//SUBJECT邮件主题
    private String messageid;//MESSAGEID邮件标识
    private String israply;//ISRAPLY是否回复
    private String hasraplysign;//HASRAPLYSIGN是否含有回执标记
    private String sentdata;//SENTDATA发送时间
    private String hasattach;//HASATTACH 是否有附件
    private String accountid;//ACCOUNTID
    private String loginname;//LOGINNAME
    /**
     * addr and addrname are kept apart from fromAddr, and nothing here fills one from the other.
     */
    private String addr;
    private String addrname;
    /**
     * bccAddrs and fileList use package-private element types, so code outside this package can
     * pass the lists along but cannot name EmailAddrEntity or EmailMultipartEntity.
     */
    private List<EmailAddrEntity> bccAddrs;//暗送地址
    private List<EmailMultipartEntity> fileList;//附件
    /**
     * id is separate from messageid; this class neither compares nor links the two.
     */
    private String id;//ID
    private String iuserid;//IUSERID
    private String iusername;//IUSERNAME
    private String itime;//ITIME
    private String isnew; //是否为新邮件

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountid() {
        return accountid;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddrname() {
        return addrname;
    }

    public void setAddrname(String addrname) {
        this.addrname = addrname;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this entry; it is null
     * until setBccAddrs is called.
     */
    public List<EmailAddrEntity> getBccAddrs() {
        return bccAddrs;
    }

    public void setBccAddrs(List<EmailAddrEntity> bccAddrs) {
        this.bccAddrs = bccAddrs;
    }

    /**
     * ccAddrs is one String, while bccAddrs is a list of entities, so callers handle the two
     * address groups differently.
     */
    public String getCcAddrs() {
        return ccAddrs;
    }

    public void setCcAddrs(String ccAddrs) {
        this.ccAddrs = ccAddrs;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Like getBccAddrs, this hands back the live list, or null if none was set.
     */
    public List<EmailMultipartEntity> getFileList() {
        return fileList;
    }

    public void setFileList(List<EmailMultipartEntity> fileList) {
        this.fileList = fileList;
    }

    public String getFromAddr() {
        return fromAddr;
    }

    public void setFromAddr(String fromAddr) {
        this.fromAddr = fromAddr;
    }

    public String getHasattach() {
        return hasattach;
    }

    public void setHasattach(String hasattach) {
        this.hasattach = hasattach;
    }

    public String getHasraplysign() {
        return hasraplysign;
    }

    public void setHasraplysign(String hasraplysign) {
        this.hasraplysign = hasraplysign;
    }

    /**
     * The String flag is returned as stored, so null, empty and any other text all reach the
     * caller unchanged.
     */
    public String getIsnew() {
        return isnew;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public String getIsraply() {
        return israply;
    }

    public void setIsraply(String israply) {
        this.israply = israply;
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

    public String getLoginname() {
        return loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public String getMessageid() {
        return messageid;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public String getSentdata() {
        return sentdata;
    }

    public void setSentdata(String sentdata) {
        this.sentdata = sentdata;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Holds the recipient addresses in one String; any splitting is left to callers.
     */
    public String getToAddrs() {
        return toAddrs;
    }

    public void setToAddrs(String toAddrs) {
        this.toAddrs = toAddrs;
    }
}
