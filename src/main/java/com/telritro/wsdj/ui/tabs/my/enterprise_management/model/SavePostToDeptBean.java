package com.telritro.wsdj.ui.tabs.my.enterprise_management.model;

/** 把岗位关联到部门的请求体。 */
public class SavePostToDeptBean {
    private String deptid;
    private String resourceid;
    /** 操作人的用户 id 和昵称。 */
    private String opuserid;
    private String opusername;

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getResourceid() {
        return resourceid;
    }

    public void setResourceid(String resourceid) {
        this.resourceid = resourceid;
    }

    public String getOpuserid() {
        return opuserid;
    }

    public void setOpuserid(String opuserid) {
        this.opuserid = opuserid;
    }

    public String getOpusername() {
        return opusername;
    }

    public void setOpusername(String opusername) {
        this.opusername = opusername;
    }
}
