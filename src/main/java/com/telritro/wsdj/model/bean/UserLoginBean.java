package com.telritro.wsdj.model.bean;

import java.io.Serializable;

/**
 * Holds the data for a login request: credentials, client id and secret, and device, push, network
 * and location details. Four constructors each fill a larger set of fields. Anything a constructor
 * does not set stays null, and logintype stays 0. Only websocketcode has an accessor pair, and
 * none of the constructors set it.
 */
public class UserLoginBean implements Serializable {


    /**
     * No constructor sets this field, so it is null until setWebsocketcode is called.
     */
    private String websocketcode;

    private String username;
    private String password;
    private String client_id;
    private String client_secret;
    private String netState;
    private String macAddress;
    private String deviceinfo;
    private String devicename;
    private String umdevicetoken;
    private String mobRegId;
    private String longitude;
    private String latitude;
    /**
     * Stays 0 unless the thirteen-argument constructor is used.
     */
    private int logintype;

    public String getWebsocketcode() {
        return websocketcode;
    }

    public void setWebsocketcode(String websocketcode) {
        this.websocketcode=websocketcode;
    }

    /**
     * Sets only the credentials and client pair, so device, network and location fields remain
     * null.
     */
    public UserLoginBean(String username, String password, String client_id, String client_secret) {
        this.username = username;
        this.password = password;
        this.client_id = client_id;
        this.client_secret = client_secret;
    }

    /**
     * Adds device info, device name and the push token to the four basic fields.
     */
    public UserLoginBean(String username, String password, String client_id, String client_secret, String deviceinfo, String devicename, String umdevicetoken) {
        this.username = username;
        this.password = password;
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.deviceinfo = deviceinfo;
        this.devicename = devicename;
        this.umdevicetoken = umdevicetoken;

    }

    /**
     * Same as the seven-argument form, plus mobRegId.
     */
    public UserLoginBean(String username, String password,
                         String client_id, String client_secret,
                         String deviceinfo, String devicename,
                         String umdevicetoken, String mobRegId) {
        this.username = username;
        this.password = password;
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.deviceinfo = deviceinfo;
        this.devicename = devicename;
        this.umdevicetoken = umdevicetoken;
        this.mobRegId = mobRegId;

    }

    /**
     * Sets every field except websocketcode. logintype comes before longitude and latitude in the
     * parameter list. Both coordinates are strings, so passing them swapped still compiles.
     */
    public UserLoginBean(String username, String password,
                         String client_id, String client_secret,
                         String netState, String macAddress,
                         String deviceinfo, String devicename,
                         String umdevicetoken, String mobRegId, int logintype, String longitude, String latitude) {
        this.username = username;
        this.password = password;
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.netState = netState;
        this.macAddress = macAddress;
        this.deviceinfo = deviceinfo;
        this.devicename = devicename;
        this.umdevicetoken = umdevicetoken;
        this.mobRegId = mobRegId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.logintype = logintype;


    }

}
