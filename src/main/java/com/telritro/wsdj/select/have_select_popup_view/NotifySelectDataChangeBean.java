/*
 * Empty marker, posted on EventBus or passed directly, signalling a selection change.
 */
package com.telritro.wsdj.select.have_select_popup_view;

public class  NotifySelectDataChangeBean {
}
