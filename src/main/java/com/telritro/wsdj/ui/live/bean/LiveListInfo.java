/*
 * Serializable record of one live session as listed: status, schedule, streamer, creator, editor,
 * department, media URLs, counters and authorization rules. Being Serializable lets a whole
 * instance travel as an Intent extra; the list adapter sends it under "livedata" and
 * "LiveListInfo". Every field has a plain getter and setter, and the class adds no validation or
 * derived values.
 */
package com.telritro.wsdj.ui.live.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveListInfo implements Serializable {

    /**
     * id : id
     * islive : 状态1-直播中；2-预约中；3-已取消；4-已结束
     * livetime : 直播时间
     * livecode : 直播号
     * livetype : 直播类型
     * liveuserid : 直播人id
     * liveusername : 直播人名称
     * filename : 文件名称
     * fileurl : 文件地址
     * title : 标题
     * iuserid : 创建人ID
     * iusername : 创建人名称
     * uuserid : 修改人id
     * uusername : 修改人名称
     * itime : 创建时间
     * utime : 更新时间
     * deptid : 部门id
     * deptname : 部门名称
     * remark : 备注
     * reason : 原因
     * rules : 授权列表
     */
    private String id;
    /**
     * Kept as a String and compared with equals against "1" to "4", so any other value, such as
     * null or "5", matches no status branch in the adapter.
     */
    private String islive;
    private String livetime;
    private String livecode;
    private String livetype;
    /**
     * Streamer id. The adapter uses it to decide ownership only for ongoing lives (1).
     */
    private String liveuserid;
    private String liveusername;
    private String title;
    private String filename;
    private String fileurl;
    /**
     * Streamer avatar URL. When it is empty, the adapter falls back to the default portrait.
     */
    private String headurl;
    /**
     * Creator id. The adapter compares it with the signed-in user for reserved lives (2), both to
     * route taps and to show the cancel button.
     */
    private String iuserid;
    private String iusername;
    private String uuserid;
    private String uusername;
    private String itime;
    private String utime;
    private String deptid;
    private String deptname;
    private String remark;
    /**
     * Cancellation reason, separate from remark.
     */
    private String reason;
    /**
     * Poster image URL. The adapter appends ".png" when the string does not already contain it.
     */
    private String posterurl;
    private int onnum;
    /**
     * Primitive counters default to 0 when they are absent from the data source. The adapter shows
     * watchnum only for ended lives.
     */
    private int watchnum;
    private String islike;
    /**
     * Displayed as a plain number through string concatenation, so the default 0 appears as "0".
     */
    private int fileNum;//文件数
    private int messageNum;//留言数
    /**
     * Uses the rule type from LiveSaveInfo, whose class is also Serializable, so an instance stays
     * serializable when passed in an Intent.
     */
    private ArrayList<LiveSaveInfo.LiveRule> rules;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIslive() {
        return islive;
    }

    public void setIslive(String islive) {
        this.islive = islive;
    }

    public String getLivetime() {
        return livetime;
    }

    public void setLivetime(String livetime) {
        this.livetime = livetime;
    }

    public String getLivecode() {
        return livecode;
    }

    public void setLivecode(String livecode) {
        this.livecode = livecode;
    }

    public String getLivetype() {
        return livetype;
    }

    public void setLivetype(String livetype) {
        this.livetype = livetype;
    }

    public String getLiveuserid() {
        return liveuserid;
    }

    public String getIslike() {
        return islike;
    }

    public void setIslike(String islike) {
        this.islike = islike;
    }

    public void setLiveuserid(String liveuserid) {
        this.liveuserid = liveuserid;
    }

    public String getLiveusername() {
        return liveusername;
    }

    public void setLiveusername(String liveusername) {
        this.liveusername = liveusername;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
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

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ArrayList<LiveSaveInfo.LiveRule> getRules() {
        return rules;
    }

    public void setRules(ArrayList<LiveSaveInfo.LiveRule> rules) {
        this.rules = rules;
    }

    public String getPosterurl() {
        return posterurl;
    }

    public void setPosterurl(String posterurl) {
        this.posterurl = posterurl;
    }

    public int getOnnum() {
        return onnum;
    }

    public int getWatchnum() {
        return watchnum;
    }

    public void setWatchnum(int watchnum) {
        this.watchnum = watchnum;
    }

    public int getFileNum() {
        return fileNum;
    }

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public void setOnnum(int onnum) {
        this.onnum = onnum;
    }




    /**
     * Nested rule type with only a constructor and no accessors. It cannot be put in the rules
     * field above, which is typed with LiveSaveInfo.LiveRule.
     */
    public static class LiveRule implements Serializable {
        /**
         * relatetype : 授权类型
         * liveid : 直播id
         * relateid : 授权内容id
         * rulename : 授权名称
         * headurl : 授权头像
         */
        private String relatetype;
        private String liveid;
        private String relateid;
        private String rulename;
        private String headurl;

        public LiveRule(String relatetype, String liveid, String relateid, String rulename, String headurl) {
            this.relatetype = relatetype;
            this.liveid = liveid;
            this.relateid = relateid;
            this.rulename = rulename;
            this.headurl = headurl;
        }
    }


}
