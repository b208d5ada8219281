package com.telritro.wsdj.ui.tabs.workspace.model;

import java.util.ArrayList;
import java.util.List;

/** 修改应用可见范围的请求体。 */
public class UpdatePermissionEntity {
    private String appstoreid;
    private String entid;
    private List<PermissionUserList> userlist = new ArrayList<>();

    public UpdatePermissionEntity() {
    }

    public UpdatePermissionEntity(String appstoreid, String entid, List<PermissionUserList> userlist) {
        this.appstoreid = appstoreid;
        this.entid = entid;
        this.userlist = userlist;
    }

    public String getAppstoreid() {
        return appstoreid;
    }

    public void setAppstoreid(String appstoreid) {
        this.appstoreid = appstoreid;
    }

    public String getEntid() {
        return entid;
    }

    public void setEntid(String entid) {
        this.entid = entid;
    }

    public List<PermissionUserList> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<PermissionUserList> userlist) {
        this.userlist = userlist;
    }
}
