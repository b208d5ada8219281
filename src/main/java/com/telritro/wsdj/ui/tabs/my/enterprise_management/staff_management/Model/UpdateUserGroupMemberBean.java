package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model;

import java.util.ArrayList;
import java.util.List;

/** 修改用户组成员的请求体。 */
public class UpdateUserGroupMemberBean {
    private String groupid;
    private List<String> useridList = new ArrayList<>();

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public List<String> getUseridList() {
        return useridList;
    }

    public void setUseridList(List<String> useridList) {
        this.useridList = useridList;
    }
}
