package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 设置人员所属部门的请求体。 */
public class RelativeDeptBean {
    /** 企业 id。 */
    private String entId;
    private String userid;
    private List<DeptBean> deptlist = new ArrayList<>();

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public List<DeptBean> getDeptlist() {
        return deptlist;
    }

    public void setDeptlist(List<DeptBean> deptlist) {
        this.deptlist = deptlist;
    }

    public static class DeptBean implements Serializable {
        private String deptid;

        public DeptBean() {
        }

        public DeptBean(String deptid) {
            this.deptid = deptid;
        }

        public String getDeptid() {
            return deptid;
        }

        public void setDeptid(String deptid) {
            this.deptid = deptid;
        }
    }

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }
}
