package com.telritro.wsdj.ui.tabs.workspace.model;

/** 可见范围的选项：名称、取值和是否选中。 */
public class PermissionsRangeEntity {
    private String name;
    private String value;
    private boolean check;

    public PermissionsRangeEntity() {
    }

    public PermissionsRangeEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
