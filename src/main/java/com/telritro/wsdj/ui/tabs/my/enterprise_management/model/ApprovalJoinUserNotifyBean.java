/*
 * Declares an empty model class with no fields or methods.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.model;

public class ApprovalJoinUserNotifyBean {
}
