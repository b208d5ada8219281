/*
 * Summary row for one business message category, persisted through LitePal and sortable with
 * compareTo so the newest itime comes first. Fields are set and read through plain accessors. Only
 * compareTo does any work, parsing itime text into milliseconds with TimeUtil.
 */
package com.telritro.wsdj.model.commission.business;

import com.telritro.wsdj.utils.StringUtil;
import com.ralverex.base.utils.TimeUtil;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * @describe: 业务列表消息
 */
public class Business extends LitePalSupport implements Serializable, Comparable<Business> {

    private String tid; //分类ID
    private String ttitle; //分类标题
    private String tlogo; //分类LOGO
    private String itime; //时间
    private String businesscontent; //消息内容
    /**
     * Primitive int, so an unset unread count reads as 0.
     */
    private int unread; //未读数
    private String userId;
    private String qyId;
    private String msgtemplatetype;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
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

    public String getBusinesscontent() {
        return businesscontent;
    }

    public void setBusinesscontent(String businesscontent) {
        this.businesscontent = businesscontent;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getQyId() {
        return qyId;
    }

    public void setQyId(String qyId) {
        this.qyId = qyId;
    }

    /**
     * The other object is passed to Long.compare first, which reverses the natural order. If this
     * itime parses to 2000 ms and the other to 1000 ms, Long.compare(1000, 2000) is negative, so
     * this entry sorts before the older one. When StringUtil.isNotEmpty rejects either itime, the
     * pair compares as equal.
     */
    @Override
    public int compareTo(Business business) {
        if (StringUtil.isNotEmpty(business.getItime()) && StringUtil.isNotEmpty(itime)) {
            return Long.compare(TimeUtil.getDatelongMills("yyyy-MM-dd HH:mm:ss", business.getItime()),
                    TimeUtil.getDatelongMills("yyyy-MM-dd HH:mm:ss", itime));
        }
        return 0;
    }

    public String getMsgtemplatetype() {
        return msgtemplatetype;
    }

    public void setMsgtemplatetype(String msgtemplatetype) {
        this.msgtemplatetype = msgtemplatetype;
    }
}
