package com.telritro.wsdj.event;

/**
 * Has no fields; receivers act on the instance alone.
 */
public class RefreshStateEvent {
    //刷新Ui
}
