package com.telritro.wsdj.model.search;

import com.telritro.wsdj.model.conversation.ImSession;
import java.io.Serializable;

/** 搜索到的聊天记录。 */
public class SearchMessageBean implements Serializable {
    private String id;
    private String fromid;
    private String fromname;
    private String toid;
    private String content;
    private String msgtype;
    private String itime;
    private String longtime;
    private String imsessionid;
    private String titleName;
    private ImSession imSession;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getToid() {
        return toid;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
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

    public String getImsessionid() {
        return imsessionid;
    }

    public void setImsessionid(String imsessionid) {
        this.imsessionid = imsessionid;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public ImSession getImSession() {
        return imSession;
    }

    public void setImSession(ImSession imSession) {
        this.imSession = imSession;
    }
}
