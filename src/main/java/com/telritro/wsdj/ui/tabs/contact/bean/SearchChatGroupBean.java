package com.telritro.wsdj.ui.tabs.contact.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 群聊的筛选条件。 */
public class SearchChatGroupBean implements Serializable {
    private List<String> createuserIdList = new ArrayList<>();
    private String endtime;
    private String grouptype;
    private String query;
    private String starttime;
    /** 在哪个企业中搜索群组 */
    private String qyid;

    public List<String> getCreateuserIdList() {
        return createuserIdList;
    }

    public void setCreateuserIdList(List<String> createuserIdList) {
        this.createuserIdList = createuserIdList;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getGrouptype() {
        return grouptype;
    }

    public void setGrouptype(String grouptype) {
        this.grouptype = grouptype;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getQyid() {
        return qyid;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }
}
