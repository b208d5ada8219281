/*
 * Holds one selectable option with display text and a checked state. Depending on the constructor
 * used, it also holds either a parameter string or a start and end file size.
 */
package com.ralverex.filedisk.beans;

/**
 * 文 件 名：SingleClickBeans
 * 描    述：侧边栏数据源
 */
public class SingleClickBeans {
    private String content;
    private String startFileSize;
    private String endFileSize;
    private boolean check;
    private String params;

    /**
     * Leaves params and both sizes null.
     */
    public SingleClickBeans(String content, boolean check){
        this.content = content;
        this.check = check;
    }

    /**
     * The first argument is params, not content, so argument order decides which string lands in
     * which field.
     */
    public SingleClickBeans(String params,String content, boolean check){
        this.content = content;
        this.params = params;
        this.check = check;
    }

    /**
     * The sizes are kept as strings with no numeric check. params stays null, and the sizes have
     * no setters, so they are fixed here.
     */
    public SingleClickBeans(String startFileSize,String endFileSize,String content, boolean check){
        this.content = content;
        this.startFileSize = startFileSize;
        this.endFileSize = endFileSize;
        this.check = check;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getStartFileSize() {
        return startFileSize;
    }

    public String getEndFileSize() {
        return endFileSize;
    }
}
