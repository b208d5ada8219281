package com.ralverex.base.utils.bean;

import java.io.Serializable;

/**
 * The answer of "tokenuserinfo": the tokens for the selected enterprise and the user's
 * information in it.
 */
public class TokenUserinfo implements Serializable {
    private Tokeninfo tokeninfo;
    private Userinfo userinfo;

    public Tokeninfo getTokeninfo() {
        return tokeninfo;
    }

    public void setTokeninfo(Tokeninfo tokeninfo) {
        this.tokeninfo = tokeninfo;
    }

    public Userinfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(Userinfo userinfo) {
        this.userinfo = userinfo;
    }

    public static class Tokeninfo implements Serializable {
        private String access_token;
        private String refresh_token;
        private String token_type;
        private String scope;
        private int expires_in;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }

        public String getToken_type() {
            return token_type;
        }

        public void setToken_type(String token_type) {
            this.token_type = token_type;
        }

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public int getExpires_in() {
            return expires_in;
        }

        public void setExpires_in(int expires_in) {
            this.expires_in = expires_in;
        }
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
