package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 用户组公告。 */
public class UserGroupNoticeBean {
    private List<NoticeBean> list = new ArrayList<>();
    private int total;

    public List<NoticeBean> getList() {
        return list;
    }

    public void setList(List<NoticeBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /** 用户组公告。 */
    public static class NoticeBean implements Serializable {
        private String id;
        private String sessionId;
        private String sessionName;
        private String content;
        private String userId;
        private String userName;
        private String flag;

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

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }
}
