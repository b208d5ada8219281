/*
 * Bundles the values needed to save one application into a single object built by a
 * twenty-argument constructor. All twenty arguments are Strings, so the compiler cannot catch two
 * swapped positions, and each must be passed in the declared order. Apart from enable, which has a
 * setter, the fields are fixed once the object is constructed.
 */
package com.telritro.wsdj.ui.tabs.workspace.model;

/**
 * 保存应用请求参数的封装类
 */
public class SaveAppParams {

    //应用分类ID
    private String appclassifyid;
    //应用名称
    private String appname;
    //应用图标
    private String imgurl;
    /**
     * Held separately from imgurl, and the constructor takes it immediately after imgurl.
     */
    private String showimgurl;
    private String appdata;
    //应用缩写
    private String abbreviation;
    //应用排序
    private String sort;
    private String showtype;
    //服务编码
    private String servicecode;
    //企应id
    private String qyid;
    //应用id
    private String appid;
    private String applystatus;
    //可见范围
    private String visiblerange;
    //当前应用id
    private String id;
    //打开地址dp
    private String dpurl;
    //打开地址zp
    private String zpurl;
    //打开地址xp
    private String xpurl;
    private String customapp;
    //是否可用
    private String enable;
    //状态
    private String type;

    /**
     * Placed apart from the other getters but behaves the same way, returning the value given to
     * the constructor.
     */
    public String getShowimgurl() {
        return showimgurl;
    }

    /**
     * Arguments map one to one onto the fields in the listed order. For example, passing dpurl and
     * zpurl in each other's slots silently stores each URL in the other's field.
     */
    public SaveAppParams(String appclassifyid, String appname, String imgurl, String showimgurl, String appdata, String abbreviation, String sort, String showtype, String servicecode, String qyid, String appid, String applystatus, String visiblerange, String id, String dpurl, String zpurl, String xpurl, String customapp, String enable, String type) {
        this.appclassifyid = appclassifyid;
        this.appname = appname;
        this.imgurl = imgurl;
        this.showimgurl = showimgurl;
        this.appdata = appdata;
        this.abbreviation = abbreviation;
        this.sort = sort;
        this.showtype = showtype;
        this.servicecode = servicecode;
        this.qyid = qyid;
        this.appid = appid;
        this.applystatus = applystatus;
        this.visiblerange = visiblerange;
        this.id = id;
        this.dpurl = dpurl;
        this.zpurl = zpurl;
        this.xpurl = xpurl;
        this.customapp = customapp;
        this.enable = enable;
        this.type = type;
    }

    /**
     * Overwrites enable on an already built object without any check; null is accepted.
     */
    public void setEnable(String enable) {
        this.enable = enable;
    }


    public String getEnable() {
        return enable;
    }


    public String getAppclassifyid() {
        return appclassifyid;
    }

    public String getAppname() {
        return appname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getAppdata() {
        return appdata;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getSort() {
        return sort;
    }

    public String getShowtype() {
        return showtype;
    }

    public String getServicecode() {
        return servicecode;
    }

    public String getQyid() {
        return qyid;
    }

    public String getAppid() {
        return appid;
    }

    public String getApplystatus() {
        return applystatus;
    }

    public String getVisiblerange() {
        return visiblerange;
    }

    public String getId() {
        return id;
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

    public String getCustomapp() {
        return customapp;
    }


}
