/*
 * Carries a start time and a mission id, both set together by the constructor and both changeable
 * later through setters. No check is made on either value.
 */
package com.telritro.wsdj.ui.schedule.bean;

public class RefreshScheduleDetailEvent {
    private String starttime;
    private String missionid;

    public RefreshScheduleDetailEvent(String starttime, String missionid) {
        this.starttime = starttime;
        this.missionid = missionid;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getMissionid() {
        return missionid;
    }

    public void setMissionid(String missionid) {
        this.missionid = missionid;
    }
}
