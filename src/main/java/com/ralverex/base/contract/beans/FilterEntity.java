package com.ralverex.base.contract.beans;

/**
 * A row of a filter list: its text and whether it is the selected one.
 */
public class FilterEntity {
    private String content;
    private boolean selected;

    public FilterEntity(String content, boolean selected) {
        this.content = content;
        this.selected = selected;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
