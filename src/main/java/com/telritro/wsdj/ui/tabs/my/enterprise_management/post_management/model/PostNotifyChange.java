package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model;

/**
 * 岗位管理通知
 */
public class PostNotifyChange {
}
