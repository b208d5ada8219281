package com.telritro.wsdj.ui.tabs.contact.my_user_group.bean;

/**
 * 通知，群成员发生改变 的时候
 */
public class NotifyMenberChangeBean {
}
