/*
 * Stand-in for MobileInfo's com.mobile.mobilehardware.build.BuildBean (JitPack only): the system
 * build facts, as the JSON of BuildHelper.mobGetBuildInfo holds them.
 */
package com.mobile.mobilehardware.build;

public class BuildBean {

    private String manufacturer;
    private String model;
    private String releaseVersion;
    private String securityPatch;

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getReleaseVersion() {
        return releaseVersion;
    }

    public String getSecurityPatch() {
        return securityPatch;
    }
}
