package com.telritro.wsdj.chat.model;

import java.io.Serializable;

/** 群公告。 */
public class NoticeBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
