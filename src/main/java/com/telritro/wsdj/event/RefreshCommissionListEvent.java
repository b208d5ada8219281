package com.telritro.wsdj.event;

/**
 * Has no fields; receiving an instance is the whole signal.
 */
public class RefreshCommissionListEvent {

    /**
     * 刷新委办列表
     */

}
