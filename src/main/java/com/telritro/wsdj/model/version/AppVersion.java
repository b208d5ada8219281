/*
 * Serializable pair of an integer version code and a version name, both set only at construction.
 */
package com.telritro.wsdj.model.version;

import java.io.Serializable;

public class AppVersion implements Serializable {

    private int appVersionCode;
    private String appVersionName;

    public AppVersion(int appVersionCode, String appVersionName) {
        this.appVersionCode = appVersionCode;
        this.appVersionName = appVersionName;
    }
}
