package com.telritro.wsdj.event.email;

/**
 * 刷新邮箱账号列表
 */
public class RefreshEmailAccountListEvent {
}
