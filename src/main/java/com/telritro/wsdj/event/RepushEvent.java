package com.telritro.wsdj.event;

/**
 * Has no fields; receiving an instance is the whole signal.
 */
public class RepushEvent {
    //重新刷新推送
}
