package com.telritro.wsdj.event.home;

/**
 * 刷新我的页面待办数量
 */
public class RefreshCommissionEvent {
}
