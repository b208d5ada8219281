/*
 * Carries one group member together with a flag saying whether the member is being added; the flag
 * stays false unless the two-argument constructor sets it.
 */
package com.telritro.wsdj.event.chat;

import com.telritro.wsdj.model.conversation.ImSessionMember;

/**
 * 更新人员成员
 */
public class DeleteMember {

    // 群成员
    private ImSessionMember message;

    // 是否属于修改默认是删除
    private boolean isAdd = false;

    public DeleteMember() { }

    public DeleteMember(ImSessionMember message) {
        this.message = message;
    }

    public DeleteMember(ImSessionMember message, boolean isAdd) {
        this.message = message;
        this.isAdd   = isAdd;
    }
}
