/*
 * Empty class; an instance carries no data beyond its type.
 */
package com.telritro.wsdj.ui.schedule.bean;

public class NotifyClickScheduleBean {
}
