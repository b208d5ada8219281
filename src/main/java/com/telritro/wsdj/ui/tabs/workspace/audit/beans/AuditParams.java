/*
 * Bundles the paging and filter values of one audit-list query. The twelve fields are private, are
 * set only in the constructor and are exposed by no method here.
 */
package com.telritro.wsdj.ui.tabs.workspace.audit.beans;

public class AuditParams {

    private String pageNum;
    private String pageSize;
    private String listType;
    private String handleType;
    private String handleUsername;
    private String appId;
    private String directoryName;
    private String content;
    private String processName;
    private String qyId;
    private String beginTime;
    private String endTime;

    /**
     * The argument order differs from the field order: directoryName comes before appId. Because
     * both are Strings, swapping them at a call site still compiles but stores each value under
     * the other name. Page number and size are Strings too.
     */
    public AuditParams(String pageNum, String pageSize, String listType, String handleType, String handleUsername, String directoryName, String appId , String content, String processName, String qyId, String beginTime, String endTime) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.listType = listType;
        this.handleType = handleType;
        this.handleUsername = handleUsername;
        this.appId = appId;
        this.directoryName = directoryName;
        this.content = content;
        this.processName = processName;
        this.qyId = qyId;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }
}
