package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model;

import java.io.Serializable;

/** 用户组公告。 */
public class UserGroupNoticeBean {

    public static class NoticeBean implements Serializable {
    }
}
