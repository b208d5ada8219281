/*
 * Pairs the message model to send with an EditText view, so the receiver gets both the message and
 * the input field.
 */
package com.telritro.wsdj.event;

import android.widget.EditText;

import com.telritro.wsdj.model.conversation.session.ImMessageModel;

public class ImSendMessageEvent {

    /**
     * 要发送的消息
     */
    private ImMessageModel imMessageModel;

    /**
     * Holds the view itself, not its text, so reading it later gives whatever the field shows at
     * that moment.
     */
    private EditText mEditText;

    public ImSendMessageEvent(ImMessageModel imMessageModel, EditText editText){
        this.imMessageModel = imMessageModel;
        this.mEditText = editText;
    }

    public ImMessageModel getImMessageModel() {
        return imMessageModel;
    }

    public void setImMessageModel(ImMessageModel imMessageModel) {
        this.imMessageModel = imMessageModel;
    }

    public EditText getmEditText() {
        return mEditText;
    }

    public void setmEditText(EditText mEditText) {
        this.mEditText = mEditText;
    }
}
