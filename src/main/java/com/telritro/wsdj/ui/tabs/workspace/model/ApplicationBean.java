/*
 * Carries one application record, including its links, ownership, approval state and category
 * code, and makes it Parcelable so it can be handed between Android components. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor and readFromParcel read them
 * back in that identical order, so the three sequences must be edited together. The two booleans,
 * status and selected, travel as single bytes in the second and last slots. The other thirty-four
 * values are strings that may be null.
 */
package com.telritro.wsdj.ui.tabs.workspace.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 系统所有应用的 bean
 */
public class ApplicationBean implements Parcelable {
    /**
     * This is the first value in the parcel, and like every string field it may be null.
     */
    private String id;
    /**
     * This boolean is written and read as a byte in the second parcel slot, between id and
     * createtime in every sequence.
     */
    private boolean status;
    /**
     * It is kept as text, not a parsed date, and the class does no conversion on it or on
     * updatetime.
     */
    private String createtime;
    private String updatetime;
    /**
     * 总协id
     */
    private String zxid;
    /**
     * 应用logo地址
     */
    private String imgurl;
    /**
     * H5应用打开地址
     */
    private String weburl;
    /**
     * 应用名称
     */
    private String appname;
    /**
     * 应用名称简拼
     */
    private String abbreviation;
    /**
     * 存放android apk名称和版本号内容
     */
    private String appdata;
    /**
     * 应用类型
     */
    private String appclassifyid;
    /**
     * 显示类型
     */
    private String showtype;
    /**
     * 应用排序
     */
    private String sort;
    /**
     * 应用code
     */
    private String servicecode;
    /**
     * 应用安装人用户id
     */
    private String iuserid;
    /**
     * 应用安装人用户姓名
     */
    private String iusername;
    /**
     * 应用升级人用户id
     */
    private String uuserid;
    /**
     * 应用升级人用户姓名
     */
    private String uusername;
    /**
     * 所员工企业id
     */
    private String qyid;

    /**
     * 企业名称
     */
    private String orgname;

    /**
     * 申请状态
     */
    private String applystatus;
    /**
     * 申请审批结果
     */
    private String applysresult;
    /**
     * 只针对个别应用开通体验权限对应的应用id
     */
    private String appid;
    /**
     * 可见范围
     */
    private String visiblerange;
    /**
     * 是否为定制应用
     */
    private String customapp;
    /**
     * 打电话服务
     */
    private String dpurl;
    /**
     * 转发服务
     */
    private String zpurl;
    /**
     * 删除服务
     */
    private String xpurl;
    /**
     * 权限范围
     */
    private String permissionrange;
    /**
     * 微应用的图标存储路径
     */
    private String showimgurl;
    /**
     * 应用分享地址
     */
    private String shareapp;
    /**
     * 应用体验地址
     */
    private String testapp;
    /**
     * 公共信息ID
     */
    private String commonid;
    /**
     * 当前应用状态(1启用,0禁用)
     */
    private String enable;

    /**
     * 0：我的应用中的应用，1：应用中心企业专属应用的应用，2：应用中心通用应用，3：体验应用，4：更多应用，5 所有应用
     */
    private String type;

    /**
     * This flag has no description. It is the last value written, encoded as a byte, 1 or 0.
     */
    private boolean selected;

    /**
     * Builds an empty record with every string null and both flags false, ready to be filled
     * through setters.
     */
    public ApplicationBean() {
    }


    /**
     * Rebuilds an instance from a parcel written by writeToParcel, consuming values strictly in
     * order. For example, after id the next read must be readByte for status; reading a string
     * there would misalign every later field.
     */
    protected ApplicationBean(Parcel in) {
        id = in.readString();
        status = in.readByte() != 0;
        createtime = in.readString();
        updatetime = in.readString();
        zxid = in.readString();
        imgurl = in.readString();
        weburl = in.readString();
        appname = in.readString();
        abbreviation = in.readString();
        appdata = in.readString();
        appclassifyid = in.readString();
        showtype = in.readString();
        sort = in.readString();
        servicecode = in.readString();
        iuserid = in.readString();
        iusername = in.readString();
        uuserid = in.readString();
        uusername = in.readString();
        qyid = in.readString();
        orgname = in.readString();
        applystatus = in.readString();
        applysresult = in.readString();
        appid = in.readString();
        visiblerange = in.readString();
        customapp = in.readString();
        dpurl = in.readString();
        zpurl = in.readString();
        xpurl = in.readString();
        permissionrange = in.readString();
        showimgurl = in.readString();
        shareapp = in.readString();
        testapp = in.readString();
        commonid = in.readString();
        enable = in.readString();
        type = in.readString();
        // Any non-zero byte is taken as true, matching the 1 or 0 written for selected.
        selected = in.readByte() != 0;
    }

    /**
     * The Android framework looks up this parcel factory by the name CREATOR. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the given size whose
     * slots are null.
     */
    public static final Creator<ApplicationBean> CREATOR = new Creator<ApplicationBean>() {
        @Override
        public ApplicationBean createFromParcel(Parcel in) {
            return new ApplicationBean(in);
        }

        @Override
        public ApplicationBean[] newArray(int size) {
            return new ApplicationBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getZxid() {
        return zxid;
    }

    public void setZxid(String zxid) {
        this.zxid = zxid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    /**
     * Returns the stored text as is; nothing here parses the apk name or version out of it.
     */
    public String getAppdata() {
        return appdata;
    }

    public void setAppdata(String appdata) {
        this.appdata = appdata;
    }

    public String getAppclassifyid() {
        return appclassifyid;
    }

    public void setAppclassifyid(String appclassifyid) {
        this.appclassifyid = appclassifyid;
    }

    public String getShowtype() {
        return showtype;
    }

    public void setShowtype(String showtype) {
        this.showtype = showtype;
    }

    /**
     * The value is returned as a String, so ordering by it is textual unless the caller parses it.
     * For example, "10" compares before "9".
     */
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getServicecode() {
        return servicecode;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }

    public String getIuserid() {
        return iuserid;
    }

    public void setIuserid(String iuserid) {
        this.iuserid = iuserid;
    }

    public String getIusername() {
        return iusername;
    }

    public void setIusername(String iusername) {
        this.iusername = iusername;
    }

    public String getUuserid() {
        return uuserid;
    }

    public void setUuserid(String uuserid) {
        this.uuserid = uuserid;
    }

    public String getUusername() {
        return uusername;
    }

    public void setUusername(String uusername) {
        this.uusername = uusername;
    }

    public String getQyid() {
        return qyid;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }

    public String getApplystatus() {
        return applystatus;
    }

    public void setApplystatus(String applystatus) {
        this.applystatus = applystatus;
    }

    public String getApplysresult() {
        return applysresult;
    }

    public void setApplysresult(String applysresult) {
        this.applysresult = applysresult;
    }

    /**
     * This is separate from id: per the field note, it holds the app id tied to trial access for
     * particular apps.
     */
    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getVisiblerange() {
        return visiblerange;
    }

    public void setVisiblerange(String visiblerange) {
        this.visiblerange = visiblerange;
    }

    public String getCustomapp() {
        return customapp;
    }

    public void setCustomapp(String customapp) {
        this.customapp = customapp;
    }

    public String getDpurl() {
        return dpurl;
    }

    public void setDpurl(String dpurl) {
        this.dpurl = dpurl;
    }

    public String getZpurl() {
        return zpurl;
    }

    public void setZpurl(String zpurl) {
        this.zpurl = zpurl;
    }

    public String getXpurl() {
        return xpurl;
    }

    public void setXpurl(String xpurl) {
        this.xpurl = xpurl;
    }

    public String getPermissionrange() {
        return permissionrange;
    }

    public void setPermissionrange(String permissionrange) {
        this.permissionrange = permissionrange;
    }

    public String getShowimgurl() {
        return showimgurl;
    }

    public void setShowimgurl(String showimgurl) {
        this.showimgurl = showimgurl;
    }

    public String getShareapp() {
        return shareapp;
    }

    public void setShareapp(String shareapp) {
        this.shareapp = shareapp;
    }

    public String getTestapp() {
        return testapp;
    }

    public void setTestapp(String testapp) {
        this.testapp = testapp;
    }

    public String getCommonid() {
        return commonid;
    }

    public void setCommonid(String commonid) {
        this.commonid = commonid;
    }

    /**
     * Returns the raw text. Per the field note, "1" means enabled and "0" disabled, so callers
     * compare strings rather than a boolean.
     */
    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    /**
     * Returns the category code as text, one of the values listed on the field, for example "3"
     * for a trial app.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this instance; a copy already written to a parcel keeps its old byte.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Although its accessors come last, orgname is parceled right after qyid, in the twentieth
     * slot, because parcel order follows field order.
     */
    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // true is written as 1 and false as 0, which the reads turn back into a boolean with != 0.
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(createtime);
        dest.writeString(updatetime);
        dest.writeString(zxid);
        dest.writeString(imgurl);
        dest.writeString(weburl);
        dest.writeString(appname);
        dest.writeString(abbreviation);
        dest.writeString(appdata);
        dest.writeString(appclassifyid);
        dest.writeString(showtype);
        dest.writeString(sort);
        dest.writeString(servicecode);
        dest.writeString(iuserid);
        dest.writeString(iusername);
        dest.writeString(uuserid);
        dest.writeString(uusername);
        dest.writeString(qyid);
        dest.writeString(orgname);
        dest.writeString(applystatus);
        dest.writeString(applysresult);
        dest.writeString(appid);
        dest.writeString(visiblerange);
        dest.writeString(customapp);
        dest.writeString(dpurl);
        dest.writeString(zpurl);
        dest.writeString(xpurl);
        dest.writeString(permissionrange);
        dest.writeString(showimgurl);
        dest.writeString(shareapp);
        dest.writeString(testapp);
        dest.writeString(commonid);
        dest.writeString(enable);
        dest.writeString(type);
        // selected goes last, so an unmatched read earlier in the sequence would end up reading a
        // string's bytes here.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * Refills an existing instance using the same read sequence as the Parcel constructor,
     * replacing every field. The parcel must be positioned at the start of this object's data.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        status = in.readByte() != 0;
        createtime = in.readString();
        updatetime = in.readString();
        zxid = in.readString();
        imgurl = in.readString();
        weburl = in.readString();
        appname = in.readString();
        abbreviation = in.readString();
        appdata = in.readString();
        appclassifyid = in.readString();
        showtype = in.readString();
        sort = in.readString();
        servicecode = in.readString();
        iuserid = in.readString();
        iusername = in.readString();
        uuserid = in.readString();
        uusername = in.readString();
        qyid = in.readString();
        orgname = in.readString();
        applystatus = in.readString();
        applysresult = in.readString();
        appid = in.readString();
        visiblerange = in.readString();
        customapp = in.readString();
        dpurl = in.readString();
        zpurl = in.readString();
        xpurl = in.readString();
        permissionrange = in.readString();
        showimgurl = in.readString();
        shareapp = in.readString();
        testapp = in.readString();
        commonid = in.readString();
        enable = in.readString();
        type = in.readString();
        selected = in.readByte() != 0;
    }
}
