package com.telritro.wsdj.event;

/**
 * Has no fields; receiving an instance is the whole signal.
 */
public class UpdateCommissionEvent {

    /**
     * 更新委办数据
     */

}
