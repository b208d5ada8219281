/*
 * Platform and version status record: a flag for whether the current version is the newest, plus
 * the platform name, the platform tab and the version text, all read and written through plain
 * accessors.
 */
package com.telritro.wsdj.model.version;

public class PlatfromAndVersion {

    /**
     * isNewestVersion : 0
     * plat : android
     * platTab : 0
     * version : null
     */

    private int isNewestVersion;
    private String plat;
    /**
     * Kept as a String even though the sample value is numeric, so compare it as text.
     */
    private String platTab;
    private String version;

    public int getIsNewestVersion() {
        return isNewestVersion;
    }

    public void setIsNewestVersion(int isNewestVersion) {
        this.isNewestVersion = isNewestVersion;
    }

    public String getPlat() {
        return plat;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }

    public String getPlatTab() {
        return platTab;
    }

    public void setPlatTab(String platTab) {
        this.platTab = platTab;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
