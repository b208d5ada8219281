/*
 * Wraps a single file string behind a plain getter and setter.
 */
package com.telritro.wsdj.ui.schedule.bean;

public class TaskFile2 {
    String file;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
