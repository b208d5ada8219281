package com.telritro.wsdj.event.wk;

/**
 * name:解锁直播间，更新 WKTitlebar 的关闭监听等操作
 */
public class UpdateWkEvent {
}
