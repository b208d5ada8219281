package com.ralverex.organization.beans;

/** 新增 / 修改用户组类型的请求体。 */
public class OrgTypeBeans {
    private String id;
    private String orgId;
    private String typeName;
    private String typeSort;
    private String remark;
    private String state;
    private String expanddata;

    public OrgTypeBeans() {
    }

    public OrgTypeBeans(String id, String orgId, String typeName, String typeSort, String remark, String state, String expanddata) {
        this.id = id;
        this.orgId = orgId;
        this.typeName = typeName;
        this.typeSort = typeSort;
        this.remark = remark;
        this.state = state;
        this.expanddata = expanddata;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeSort() {
        return typeSort;
    }

    public void setTypeSort(String typeSort) {
        this.typeSort = typeSort;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getExpanddata() {
        return expanddata;
    }

    public void setExpanddata(String expanddata) {
        this.expanddata = expanddata;
    }
}
