package com.ralverex.organization.beans;

import java.util.ArrayList;
import java.util.List;

/** 部门树中的一个节点。 */
public class OrgTreeItem {
    public List<OrgTreeItem> child = new ArrayList<>();
    private String id;
    public int itemLevel;
    public int itemState;
    private String title;

    public List<OrgTreeItem> getChild() {
        return child;
    }

    public void setChild(List<OrgTreeItem> child) {
        this.child = child;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getItemLevel() {
        return itemLevel;
    }

    public void setItemLevel(int itemLevel) {
        this.itemLevel = itemLevel;
    }

    public int getItemState() {
        return itemState;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
