/*
 * Holds one listed file's name, creation time, path and File handle, filled through setters and
 * read by the file-list screen and its adapter for row text and click handling.
 */
package com.telritro.wsdj.ui.ai.asr;

import java.io.File;

public class AsrRecFileLists {
    private File file;
    private String FileName;
    private String CreateTime;
    private String FilePath;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    /**
     * Capital-T ToString does not override Object.toString, so plain concatenation still prints
     * the default form; it builds a three-line dump for logging, and unset fields print as "null".
     */
    public String ToString(){
        String retString;
        retString = "\nFileName = " + FileName +
                "\nCreateTime = " + CreateTime +
                "\nFilePath = " + FilePath;
        return retString;
    }


}
