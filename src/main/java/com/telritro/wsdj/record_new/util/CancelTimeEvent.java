package com.telritro.wsdj.record_new.util;

/**
 * desc 取消倒计时事件
 */
public class CancelTimeEvent {
}
