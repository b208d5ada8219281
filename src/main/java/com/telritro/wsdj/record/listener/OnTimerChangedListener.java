/*
 * Declares a single callback that receives a timer value in whole seconds.
 */
package com.telritro.wsdj.record.listener;

public interface OnTimerChangedListener {
    public void onTimerChanged(int seconds);
}
