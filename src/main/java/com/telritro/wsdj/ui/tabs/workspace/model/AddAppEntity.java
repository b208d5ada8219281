/*
 * Holds one app's descriptive strings, readable only through getters, so an instance cannot be
 * changed through this class. The constructor sets ten fields: name, the two ids, sort, the three
 * purl values, type, appurl and enable. The others, such as permissionrange, createtime, orgname
 * and abbreviation, are never assigned here and stay null in any instance built with this
 * constructor.
 */
package com.telritro.wsdj.ui.tabs.workspace.model;

public class AddAppEntity {

    private String appid;

    private String appclassifyid;

    private String appdata;

    private String sort;

    private String dpurl;

    private String zpurl;

    private String xpurl;

    private String permissionrange;
    //添加时间
    private String createtime;
    //修改时间
    private String utime;
    //添加人ID
    private String userId;
    //添加人姓名
    private String iusername;
    private String orgname;

    private String type;

    private String appurl;

    private String appname;

    private String enable;

    private String contact ;

    private String showimgids;

    private String customapp;

    private String showtype;
    /**
     * 单位简称
     */
    private String abbreviation;

    /**
     * Parameter order differs from field order, with appname first and appclassifyid before sort.
     * Because all ten are String, swapped arguments still compile, so match the order here
     * exactly.
     */
    public AddAppEntity(String appname, String appid, String appclassifyid, String sort, String dpurl, String zpurl, String xpurl, String type, String appurl,String enable) {
        this.appname = appname;
        this.appid = appid;
        this.appclassifyid = appclassifyid;
        this.sort = sort;
        this.dpurl = dpurl;
        this.zpurl = zpurl;
        this.xpurl = xpurl;
        this.type = type;
        this.appurl = appurl;
        this.enable = enable;
    }

    public String getAppname() {
        return appname;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getAppid() {
        return appid;
    }

    public String getAppclassifyid() {
        return appclassifyid;
    }

    public String getAppdata() {
        return appdata;
    }

    public String getSort() {
        return sort;
    }

    public String getDpurl() {
        return dpurl;
    }

    public String getZpurl() {
        return zpurl;
    }

    public String getXpurl() {
        return xpurl;
    }

    public String getPermissionrange() {
        return permissionrange;
    }

    public String getShowimgids() {
        return showimgids;
    }

    public String getCustomapp() {
        return customapp;
    }

    public String getShowtype() {
        return showtype;
    }

    public String getUserId() {
        return userId;
    }

    public String getType() {
        return type;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getIusername() {
        return iusername;
    }

    public String getUtime() {
        return utime;
    }

    public String getOrgname() {
        return orgname;
    }

    public String getEnable() {
        return enable;
    }

    /**
     * Not set by the constructor, so it is null for instances built with it.
     */
    public String getContact() { return contact; }

    public String getAppurl() {
        return appurl;
    }
}
