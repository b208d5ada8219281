/*
 * LitePal entity that describes one mail attachment: its file name and location, type and size.
 */
package com.telritro.wsdj.model.email.edit;

import org.litepal.crud.LitePalSupport;

public class Attachment extends LitePalSupport {
    private int id;
    private String fileName;
    private String contentId;
    private String filePath;
    private String fileType;
    private int messageId;
    private long size;
    private int emailId;
    private boolean isLocal;
    private String fileSize;
    private String fileFormat;
    /**
     * Boxed Boolean, so it starts null, whereas the primitive isLocal starts false.
     */
    private Boolean isDownload;
}
