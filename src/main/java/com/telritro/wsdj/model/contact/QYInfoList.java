package com.telritro.wsdj.model.contact;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 企业通讯录中的一项（type 为 dept 或 user），imgurl 为头像的资源 id，lists 为下级。 */
public class QYInfoList implements Serializable {
    public String name;
    public String type;
    public int imgurl;
    private int workspaceId;

    public List<QYInfoList> lists = new ArrayList<>();

    public int getWorkspaceId() {
        return workspaceId;
    }

    public void setWorkspaceId(int workspaceId) {
        this.workspaceId = workspaceId;
    }
}
