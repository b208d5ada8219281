/*
 * Carries a new-message count; the no-argument constructor leaves it at 0, the same as an explicit
 * 0.
 */
package com.telritro.wsdj.event;

public class UpdateNewMessageCountEvent {

    private int count;

    public UpdateNewMessageCountEvent(int newMessageCount) {
        count = newMessageCount;
    }

    public UpdateNewMessageCountEvent() {

    }

    public int getCount() {
        return count;
    }

}
