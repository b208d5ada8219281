package com.telritro.wsdj.event.cache;

/** 通知设置页重新计算缓存大小的事件，没有内容。 */
public class LoadCacheEvent {
}
