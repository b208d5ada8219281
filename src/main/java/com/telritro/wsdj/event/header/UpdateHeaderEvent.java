package com.telritro.wsdj.event.header;

/**
 * name ： 更新本地头像
 */
public class UpdateHeaderEvent {
}
