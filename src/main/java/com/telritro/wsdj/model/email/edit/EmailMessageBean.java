/*
 * LitePal entity for one mail message, with its addressing, subject, bodies, attachment counts and
 * read, send and delete flags.
 */
package com.telritro.wsdj.model.email.edit;

import org.litepal.crud.LitePalSupport;

public class EmailMessageBean extends LitePalSupport {
    private int id;
    private String to;
    private String subject;
    private String cc;
    private String bcc;
    private String from;
    private String date;
    private String plainInstead;
    private String text;
    private String plain;
    /**
     * The primitive int and boolean fields start at 0 and false until they are assigned, so an
     * unset attachmentNum reads as 0.
     */
    private int attachmentNum;
    private String attachmentSize;
    private boolean isRead;
    private String replyTo;//是说邮件要向回复人回复,也就是原邮件发信箱的地址
    private boolean isAttachment;
    private boolean isSend; //是否发送成功
    private int emailId;
    private int otherId;
    private boolean isDelete;//默认为false
    private boolean isLocal;

}
