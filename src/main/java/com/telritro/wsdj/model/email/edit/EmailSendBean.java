/*
 * Describes an outgoing mail with a sender id, subject, content, recipient addresses and an
 * optional file list, all set only through two constructors.
 */
package com.telritro.wsdj.model.email.edit;

import java.io.Serializable;
import java.util.List;

/**
 * 发出邮件的实体
 */
public class EmailSendBean implements Serializable {
    private String fromid;
    private String subject ;
    private String content ;

    private List<String> toAddrs ;
    private List<String> files ;

    /**
     * Leaves files null. Both constructors keep the caller's list references, so later changes to
     * those lists show up here.
     */
    public EmailSendBean(String fromid, String subject, String content, List<String> toAddrs) {
        this.fromid = fromid;
        this.subject = subject;
        this.content = content;
        this.toAddrs = toAddrs;
    }

    public EmailSendBean(String fromid, String subject, String content, List<String> toAddrs, List<String> files) {
        this.fromid = fromid;
        this.subject = subject;
        this.content = content;
        this.toAddrs = toAddrs;
        this.files = files;
    }
}
