package com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 部门负责人信息：负责的部门和人员。 */
public class DeptInChargeBean implements Serializable {
    private List<WorkBean> worklist = new ArrayList<>();
    private List<WorkBean> relationuserlist = new ArrayList<>();

    public List<WorkBean> getWorklist() {
        return worklist;
    }

    public void setWorklist(List<WorkBean> worklist) {
        this.worklist = worklist;
    }

    public List<WorkBean> getRelationuserlist() {
        return relationuserlist;
    }

    public void setRelationuserlist(List<WorkBean> relationuserlist) {
        this.relationuserlist = relationuserlist;
    }

    /** 负责的部门（objType 1）或人员（objType 0）合在一个列表中展示。 */
    public static class WorkAndUserBean implements Serializable, Comparable<WorkAndUserBean> {
        private String id;
        private String deptid;
        private String deptname;
        private String userid;
        private String nickname;
        private String imgurl;
        private String objType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getObjType() {
            return objType;
        }

        public void setObjType(String objType) {
            this.objType = objType;
        }

        /** 部门（objType 1）排在人员（objType 0）前面；同类的保持原有顺序。 */
        @Override
        public int compareTo(WorkAndUserBean o) {
            return Boolean.compare("1".equals(o.objType), "1".equals(this.objType));
        }
    }

    public static class WorkBean implements Serializable {
        private String id;
        private String deptid;
        private String deptname;
        private String userid;
        private String nickname;
        private String imgurl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }
}
