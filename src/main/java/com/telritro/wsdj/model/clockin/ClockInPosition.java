/*
 * Groups ten private String fields for one clock-in position; the class declares no constructor or
 * methods.
 */
package com.telritro.wsdj.model.clockin;

public class ClockInPosition {

    private String id;
    private String ruleid;
    private String punchrange;
    private String wifiname;
    private String bssid;
    private String atype;
    private String address;
    private String lng;
    private String lat;
    private String title;
}
