package com.telritro.wsdj.chat.model;

/** 发布 / 修改 / 删除群公告的请求体，flag 为 "1" 时删除。 */
public class NoticeSave {
    private String id;
    private String sessionId;
    private String sessionName;
    private String sessionType;
    private String content;
    private String userId;
    private String userName;
    private String userDeptId;
    private String flag;

    public NoticeSave() {
    }

    public NoticeSave(String id, String sessionId, String sessionName, String sessionType, String content, String userId, String userName, String userDeptId, String flag) {
        this.id = id;
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.sessionType = sessionType;
        this.content = content;
        this.userId = userId;
        this.userName = userName;
        this.userDeptId = userDeptId;
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserDeptId() {
        return userDeptId;
    }

    public void setUserDeptId(String userDeptId) {
        this.userDeptId = userDeptId;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
