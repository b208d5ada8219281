package com.telritro.wsdj.ui.tabs.contact.my_user_group.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 用户组成员及其岗位。 */
public class UserGroupMenberWithPostBean implements Serializable {
    private List<MenberBean> list = new ArrayList<>();

    public List<MenberBean> getList() {
        return list;
    }

    public void setList(List<MenberBean> list) {
        this.list = list;
    }

    /** 用户组成员：playrole 为 "1" 时是负责人。 */
    public static class MenberBean implements Serializable {
        private String userid;
        private String nickname;
        private String imgurl;
        private String playrole;
        private List<MenberPostBean> usergrouppostList = new ArrayList<>();

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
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

        public String getPlayrole() {
            return playrole;
        }

        public void setPlayrole(String playrole) {
            this.playrole = playrole;
        }

        public List<MenberPostBean> getUsergrouppostList() {
            return usergrouppostList;
        }

        public void setUsergrouppostList(List<MenberPostBean> usergrouppostList) {
            this.usergrouppostList = usergrouppostList;
        }

        /** 成员在用户组中的岗位。 */
        public static class MenberPostBean implements Serializable {
            private String code;
            private String postname;
            private String resourceid;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getPostname() {
                return postname;
            }

            public void setPostname(String postname) {
                this.postname = postname;
            }

            public String getResourceid() {
                return resourceid;
            }

            public void setResourceid(String resourceid) {
                this.resourceid = resourceid;
            }
        }
    }
}
