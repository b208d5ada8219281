/*
 * Wraps an arbitrary payload as one row of a sectioned list. It records whether the row is a
 * section header, whether it has children and whether it is the last child.
 */
package com.telritro.wsdj.ui.tabs.workspace.model;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class AppManagerEntity  extends JSectionEntity {

    private boolean isHeader;
    private boolean hasChild;
    private boolean isLastChild;
    private String typeId;//分类类型
    /**
     * This is an untyped payload, so callers must cast it back to the type they stored.
     */
    private Object object;

    /**
     * Arguments come in the order isHeader, typeId, hasChild, isLastChild, object. typeId and
     * object have no setters, so they are fixed here.
     */
    public AppManagerEntity(boolean isHeader, String typeId, boolean hasChild, boolean isLastChild, Object object) {
        this.isHeader = isHeader;
        this.hasChild = hasChild;
        this.object = object;
        this.typeId = typeId;
        this.isLastChild = isLastChild;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public Object getObject() {
        return object;
    }

    public String getTypeId() {
        return typeId;
    }

    public boolean isLastChild() {
        return isLastChild;
    }

    public void setLastChild(boolean lastChild) {
        isLastChild = lastChild;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
