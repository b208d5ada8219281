package com.telritro.wsdj.model.contact;

import java.io.Serializable;
import java.util.List;

/** 一个工作区下的企业列表。 */
public class QYInfoAllList implements Serializable {
    public String name;
    public List<QYInfoList> qyInfoLists;
    private int workspaceId;

    public int getWorkspaceId() {
        return workspaceId;
    }

    public void setWorkspaceId(int workspaceId) {
        this.workspaceId = workspaceId;
    }
}
