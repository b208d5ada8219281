/*
 * Has no fields; the arrival of an instance is the whole signal.
 */
package com.telritro.wsdj.event;

public class HidePanelRootEvent {
    // 隐藏扩展模块框
}
