package com.telritro.wsdj.model.contact;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 一个工作区下的企业（部门）及其下级列表，imgurl 为图标的资源 id。 */
public class QYInfoAllList implements Serializable {
    public String name;
    private int workspaceId;
    private int imgurl;

    public List<QYInfoList> qyInfoLists = new ArrayList<>();

    public int getWorkspaceId() {
        return workspaceId;
    }

    public void setWorkspaceId(int workspaceId) {
        this.workspaceId = workspaceId;
    }

    public int getImgurl() {
        return imgurl;
    }

    public void setImgurl(int imgurl) {
        this.imgurl = imgurl;
    }
}
