/*
 * Carries one group member and whether it is being added, with getters and setters so a receiver
 * can read both; isAdd stays false unless the two-argument constructor or setAdd sets it.
 */
package com.telritro.wsdj.event.chat;

import com.telritro.wsdj.model.conversation.ImSessionMember;

/**
 * 更新人员成员
 */
public class UpdateMember {

    // 群成员
    private ImSessionMember message;

    // 是否属于添加默认是删除
    private boolean isAdd = false;

    public UpdateMember() { }

    public UpdateMember(ImSessionMember message, boolean isAdd) {
        this.message = message;
        this.isAdd   = isAdd;
    }

    public ImSessionMember getMessage() {
        return message;
    }

    public void setMessage(ImSessionMember message) {
        this.message = message;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
