package com.telritro.wsdj.model.commission;

import java.io.Serializable;

/** 待办应用的概要：应用、最新一条待办和它的时间。 */
public class CommissionInfo implements Serializable {
    private String appid;
    private String appname;
    private String logo;
    private String latest;
    private String latesttime;
    private int count;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLatest() {
        return latest;
    }

    public void setLatest(String latest) {
        this.latest = latest;
    }

    public String getLatesttime() {
        return latesttime;
    }

    public void setLatesttime(String latesttime) {
        this.latesttime = latesttime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
