package com.telritro.wsdj.event.email;

/** 收件箱同步状态事件：status 为同步的结果。 */
public class PullReceiverEmailEvent {
    private int status;

    public PullReceiverEmailEvent() {
    }

    public PullReceiverEmailEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
