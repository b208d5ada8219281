package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model;

import java.util.ArrayList;
import java.util.List;

/** 设置人员所属用户组的请求体。 */
public class RelativeUserGroupBean {
    /** 企业 id。 */
    private String entId;
    private List<String> groupIdList = new ArrayList<>();
    private String userId;

    public List<String> getGroupIdList() {
        return groupIdList;
    }

    public void setGroupIdList(List<String> groupIdList) {
        this.groupIdList = groupIdList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }
}
