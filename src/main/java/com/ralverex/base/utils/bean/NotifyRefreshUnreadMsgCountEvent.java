/*
 * Carries an unread message count, set in the constructor and read back through getCount.
 */
package com.ralverex.base.utils.bean;

/**
 * 刷新未读消息数量事件
 */
public class NotifyRefreshUnreadMsgCountEvent {

    public int count;

    public NotifyRefreshUnreadMsgCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

}
