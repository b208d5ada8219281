/*
 * Holds the schedule reminder settings that the reminder screen loads and saves, all as strings:
 * two clock times, two lead times and four on/off flags. The screen mutates one shared instance
 * through these accessors and sends it back whole on each change.
 */
package com.telritro.wsdj.ui.tabs.my.setting.daylist_remind;

public class TaskRemindTimeBean {

    /**
     * tasktime and feedbacktime are clock times, which the screen writes as HH:mm:ss.
     */
    private String tasktime;
    /**
     * starttime and receipttime are lead times given as a decimal minute count; for example "65"
     * means 1 hour 5 minutes.
     */
    private String starttime;
    private String feedbacktime;
    private String receipttime;
    /**
     * Switch fields use "1" for on. The screen treats any other value, null included, as off, and
     * writes "0" when a switch is turned off.
     */
    private String taskswitch;
    private String startswitch;
    private String feedbackswitch;
    private String receiptswitch;

    public String getTasktime() {
        return tasktime;
    }

    public void setTasktime(String tasktime) {
        this.tasktime = tasktime;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getFeedbacktime() {
        return feedbacktime;
    }

    public void setFeedbacktime(String feedbacktime) {
        this.feedbacktime = feedbacktime;
    }

    public String getReceipttime() {
        return receipttime;
    }

    public void setReceipttime(String receipttime) {
        this.receipttime = receipttime;
    }

    public String getTaskswitch() {
        return taskswitch;
    }

    public void setTaskswitch(String taskswitch) {
        this.taskswitch = taskswitch;
    }

    public String getStartswitch() {
        return startswitch;
    }

    public void setStartswitch(String startswitch) {
        this.startswitch = startswitch;
    }

    public String getFeedbackswitch() {
        return feedbackswitch;
    }

    public void setFeedbackswitch(String feedbackswitch) {
        this.feedbackswitch = feedbackswitch;
    }

    public String getReceiptswitch() {
        return receiptswitch;
    }

    public void setReceiptswitch(String receiptswitch) {
        this.receiptswitch = receiptswitch;
    }
}
