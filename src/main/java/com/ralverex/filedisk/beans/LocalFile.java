/*
 * Wraps one row of a sectioned list: the row is either a header or an item, its payload is kept as
 * an untyped Object, and it carries a selection flag and two group numbers.
 */
package com.ralverex.filedisk.beans;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class LocalFile extends JSectionEntity {
    private boolean isHeader;
    private boolean selected;
    private Object object;
    private int childGroupSize;
    private int sameGroup;

    public LocalFile(){
    }

    /**
     * Leaves sameGroup at 0 and selected false; callers must cast getObject back to whatever type
     * they passed in.
     */
    public LocalFile(boolean isHeader, Object object,int childGroupSize) {
        this.isHeader = isHeader;
        this.object = object;
        this.childGroupSize = childGroupSize;
    }

    public LocalFile(boolean isHeader, Object object,int childGroupSize,int sameGroup) {
        this.isHeader = isHeader;
        this.object = object;
        this.sameGroup = sameGroup;
        this.childGroupSize = childGroupSize;
    }

    @Override
    public boolean isHeader() {
        return this.isHeader;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public int getChildGroupSize() {
        return childGroupSize;
    }

    public void setChildGroupSize(int childGroupSize) {
        this.childGroupSize = childGroupSize;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSameGroup() {
        return sameGroup;
    }

    public void setSameGroup(int sameGroup) {
        this.sameGroup = sameGroup;
    }
}
