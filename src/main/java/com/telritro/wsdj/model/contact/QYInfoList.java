package com.telritro.wsdj.model.contact;

import java.io.Serializable;
import java.util.List;

/** 企业通讯录中的一项（部门或人员）。 */
public class QYInfoList implements Serializable {
    public String name;
    public String type;
    public int imgurl;
    public List<QYInfoList> lists;
    private int workspaceId;

    public int getWorkspaceId() {
        return workspaceId;
    }

    public void setWorkspaceId(int workspaceId) {
        this.workspaceId = workspaceId;
    }
}
