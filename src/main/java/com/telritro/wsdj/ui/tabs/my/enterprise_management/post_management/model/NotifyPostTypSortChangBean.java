package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model;

/**
 * 修改岗位类型的排序
 */
public class NotifyPostTypSortChangBean {
}
