package com.synetra.xunfe.bean;

/**
 * A saved dictation: the recording's file name, the folder it is in, the time it was made and
 * the name of the text file holding the recognised text. Sent as JSON to the screens that list
 * the recordings.
 */
public class VoiceFileBean {

    private String voiceName;
    private String path;
    private String fileTime;
    private String textPath;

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
