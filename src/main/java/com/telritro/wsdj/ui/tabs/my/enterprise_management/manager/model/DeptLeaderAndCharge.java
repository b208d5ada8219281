package com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model;

import java.io.Serializable;

/** 部门的领导或负责人。 */
public class DeptLeaderAndCharge implements Serializable {
    private String imgurl;
    private String leaderid;
    private String leadertype;
    private String nickname;
    private String positions;
    private String userid;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getLeaderid() {
        return leaderid;
    }

    public void setLeaderid(String leaderid) {
        this.leaderid = leaderid;
    }

    public String getLeadertype() {
        return leadertype;
    }

    public void setLeadertype(String leadertype) {
        this.leadertype = leadertype;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPositions() {
        return positions;
    }

    public void setPositions(String positions) {
        this.positions = positions;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
