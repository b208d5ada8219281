/*
 * Describes one stored voice recording: its name, file path, time string, text file path and
 * numeric id. It extends LitePalSupport for database persistence and is Serializable. Gson fills
 * file_id from the JSON id key.
 */
package com.telritro.wsdj.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class VoiceFileBean  extends LitePalSupport implements Serializable {
    private String voiceName;
    private String path;
    private String fileTime;
    private String textPath;
    /**
     * The JSON key id maps to file_id. An id that is absent from the payload leaves file_id at the
     * int default of 0.
     */
    @SerializedName("id")
    private int file_id;

    public int getFile_id() {
        return file_id;
    }

    public void setFile_id(int file_id) {
        this.file_id = file_id;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileTime() {
        return fileTime;
    }

    public void setFileTime(String fileTime) {
        this.fileTime = fileTime;
    }

    public String getTextPath() {
        return textPath;
    }

    public void setTextPath(String textPath) {
        this.textPath = textPath;
    }
}
