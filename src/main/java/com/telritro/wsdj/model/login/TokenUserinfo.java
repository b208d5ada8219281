package com.telritro.wsdj.model.login;

import java.io.Serializable;

/** 刷新得到的令牌和用户信息。 */
public class TokenUserinfo implements Serializable {
    private TokenInfo tokeninfo;
    private Userinfo userinfo;

    public TokenInfo getTokeninfo() {
        return tokeninfo;
    }

    public void setTokeninfo(TokenInfo tokeninfo) {
        this.tokeninfo = tokeninfo;
    }

    public Userinfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(Userinfo userinfo) {
        this.userinfo = userinfo;
    }

    public static class Userinfo implements Serializable {
        private String deptid;
        private String deptname;
        private String ssdwid;
        private String userid;
        private String enteruserid;
        private String username;
        private String nickname;
        private String imgurl;
        private String phone;
        private String email;
        private String sex;

        public String getDeptid() {
            return deptid;
        }

        public void setDeptid(String deptid) {
            this.deptid = deptid;
        }

        public String getDeptname() {
            return deptname;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }

        public String getSsdwid() {
            return ssdwid;
        }

        public void setSsdwid(String ssdwid) {
            this.ssdwid = ssdwid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getEnteruserid() {
            return enteruserid;
        }

        public void setEnteruserid(String enteruserid) {
            this.enteruserid = enteruserid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
