package com.telritro.wsdj.model.login;

import com.telritro.wsdj.model.Enterprise;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.litepal.crud.LitePalSupport;

/** 登录得到的令牌和用户信息。 */
public class TokenInfo extends LitePalSupport implements Serializable {
    private String access_token;
    private String refresh_token;
    private String error_description;
    private String expires_in;
    private UserInfo userinfo;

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

    public String getError_description() {
        return error_description;
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    /** 令牌中的用户信息。 */
    public static class UserInfo implements Serializable {
        private String tel;
        private String birthday;
        private String deptid;
        private String deptname;
        private String duties;
        private String enteruserid;
        private String pathname;
        private String positions;
        private String ssdwname;
        /** 用户 id: 服务端字段为 userid. */
        @SerializedName(value = "userInfoId", alternate = {"userid"})
        private String userInfoId;
        private String username;
        private String nickname;
        private String imgurl;
        private String phone;
        private String email;
        private String sex;
        private String ssdwid;
        private List<Enterprise> deptList = new ArrayList<>();
        private List<Enterprise> organizeList = new ArrayList<>();

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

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

        public String getDuties() {
            return duties;
        }

        public void setDuties(String duties) {
            this.duties = duties;
        }

        public String getEnteruserid() {
            return enteruserid;
        }

        public void setEnteruserid(String enteruserid) {
            this.enteruserid = enteruserid;
        }

        public String getPathname() {
            return pathname;
        }

        public void setPathname(String pathname) {
            this.pathname = pathname;
        }

        public String getPositions() {
            return positions;
        }

        public void setPositions(String positions) {
            this.positions = positions;
        }

        public String getSsdwname() {
            return ssdwname;
        }

        public void setSsdwname(String ssdwname) {
            this.ssdwname = ssdwname;
        }

        public String getUserInfoId() {
            return userInfoId;
        }

        public void setUserInfoId(String userInfoId) {
            this.userInfoId = userInfoId;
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

        public String getSsdwid() {
            return ssdwid;
        }

        public void setSsdwid(String ssdwid) {
            this.ssdwid = ssdwid;
        }

        public List<Enterprise> getDeptList() {
            return deptList;
        }

        public void setDeptList(List<Enterprise> deptList) {
            this.deptList = deptList;
        }

        public List<Enterprise> getOrganizeList() {
            return organizeList;
        }

        public void setOrganizeList(List<Enterprise> organizeList) {
            this.organizeList = organizeList;
        }
    }
}
