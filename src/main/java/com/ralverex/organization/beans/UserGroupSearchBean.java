package com.ralverex.organization.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 用户组的查询条件。 */
public class UserGroupSearchBean implements Serializable {
    private String entid;
    private String adminflag;
    private String endtime;
    private String filtertype;
    private List<String> grouptypelist = new ArrayList<>();
    private List<String> iuseridlist = new ArrayList<>();
    private String querystr;
    private String starttime;
    private String userid;
    private List<String> deptidlist = new ArrayList<>();

    public String getEntid() {
        return entid;
    }

    public void setEntid(String entid) {
        this.entid = entid;
    }

    public String getAdminflag() {
        return adminflag;
    }

    public void setAdminflag(String adminflag) {
        this.adminflag = adminflag;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getFiltertype() {
        return filtertype;
    }

    public void setFiltertype(String filtertype) {
        this.filtertype = filtertype;
    }

    public List<String> getGrouptypelist() {
        return grouptypelist;
    }

    public void setGrouptypelist(List<String> grouptypelist) {
        this.grouptypelist = grouptypelist;
    }

    public List<String> getIuseridlist() {
        return iuseridlist;
    }

    public void setIuseridlist(List<String> iuseridlist) {
        this.iuseridlist = iuseridlist;
    }

    public String getQuerystr() {
        return querystr;
    }

    public void setQuerystr(String querystr) {
        this.querystr = querystr;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public List<String> getDeptidlist() {
        return deptidlist;
    }

    public void setDeptidlist(List<String> deptidlist) {
        this.deptidlist = deptidlist;
    }
}
