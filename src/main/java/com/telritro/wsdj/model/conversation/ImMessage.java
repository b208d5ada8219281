/*
 * Gson-mapped message record: the JSON key id fills messageId, and every other field is read under
 * its own name.
 */
package com.telritro.wsdj.model.conversation;

import com.google.gson.annotations.SerializedName;

public class ImMessage {
    @SerializedName("id")
    private String messageId;
    private String fromid;
    private String fromname;
    private String toid;
    private String toname;
    private String imsessionid;
    private String msgtype;
    private String content;
    private String itime;
    private String status;
}
