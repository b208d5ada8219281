package com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model;

/** 删除一条部门负责关系的请求体。 */
public class DelDeptInChargeBean {
    private String id;

    public DelDeptInChargeBean() {
    }

    public DelDeptInChargeBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
