package com.telritro.wsdj.ui.tabs.workspace.model;

/** 应用分类图标的候选项：id、是否选中和图标路径。 */
public class AppTypeEntity {
    private String path;
    private boolean check;
    private int id;

    public AppTypeEntity() {
    }

    /** 内置图标：id 为图标的资源 id。 */
    public AppTypeEntity(int id) {
        this.id = id;
    }

    public AppTypeEntity(int id, boolean check, String path) {
        this.id = id;
        this.check = check;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
