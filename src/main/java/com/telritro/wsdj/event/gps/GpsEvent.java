package com.telritro.wsdj.event.gps;

/**
 * gps事件
 */
public class GpsEvent {
}
