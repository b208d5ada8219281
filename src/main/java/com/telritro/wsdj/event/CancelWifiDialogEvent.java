/*
 * Has no fields; receiving an instance is the whole signal.
 */
package com.telritro.wsdj.event;

public class CancelWifiDialogEvent {
    //消除wifi对话框
}
