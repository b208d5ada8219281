package com.ralverex.organization.beans;

/** 设置 / 取消用户组管理员的请求体。 */
public class SetUserGroupAdminBean {
    private String id;
    private String userid;
    private boolean admin;

    public SetUserGroupAdminBean() {
    }

    public SetUserGroupAdminBean(String id, String userid, boolean admin) {
        this.id = id;
        this.userid = userid;
        this.admin = admin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }
}
