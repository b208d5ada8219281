package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model;

/**
 * 岗位变化通知
 */
public class NotifiPostChangeBean {
}
