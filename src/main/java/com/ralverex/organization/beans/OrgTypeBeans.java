package com.ralverex.organization.beans;

/**
 * 新增 / 修改用户组类型的请求体 (ent/api/saveResourceType, the body AddDdeptTypeBean also sends).
 * UserGroupTypeEditFragment passes, in order: the type's id (empty for a new one), the resource
 * kind ("1", user-group types), name, code, the organisation's id, sort number and colour.
 */
public class OrgTypeBeans {
    private String id;
    private String type;
    private String typename;
    private String typecode;
    private String deptid;
    private String sortno;
    private String expanddata;

    public OrgTypeBeans(String id, String type, String typename, String typecode, String deptid, String sortno, String expanddata) {
        this.id = id;
        this.type = type;
        this.typename = typename;
        this.typecode = typecode;
        this.deptid = deptid;
        this.sortno = sortno;
        this.expanddata = expanddata;
    }
}
