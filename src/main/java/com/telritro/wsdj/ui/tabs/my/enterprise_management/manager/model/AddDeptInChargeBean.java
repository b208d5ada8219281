package com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 设置部门负责人的请求体：负责的部门列表和关联的人员列表。 */
public class AddDeptInChargeBean {
    private String deptid;
    private String userid;
    private List<WorklistDTO> worklist = new ArrayList<>();
    private List<RelationuserlistDTO> relationuserlist = new ArrayList<>();

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public List<WorklistDTO> getWorklist() {
        return worklist;
    }

    public void setWorklist(List<WorklistDTO> worklist) {
        this.worklist = worklist;
    }

    public List<RelationuserlistDTO> getRelationuserlist() {
        return relationuserlist;
    }

    public void setRelationuserlist(List<RelationuserlistDTO> relationuserlist) {
        this.relationuserlist = relationuserlist;
    }

    public static class RelationuserlistDTO implements Serializable {
        private String userid;

        public RelationuserlistDTO() {
        }

        public RelationuserlistDTO(String userid) {
            this.userid = userid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }

    public static class WorklistDTO implements Serializable {
        private String deptid;

        public WorklistDTO() {
        }

        public WorklistDTO(String deptid) {
            this.deptid = deptid;
        }

        public String getDeptid() {
            return deptid;
        }

        public void setDeptid(String deptid) {
            this.deptid = deptid;
        }
    }
}
