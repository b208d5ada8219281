package com.telritro.wsdj.event;

/** 关闭页面事件：finish 为 true 时订阅的页面自行关闭。 */
public class FinishActivityEvent {
    private boolean finish;

    public FinishActivityEvent() {
    }

    public FinishActivityEvent(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
