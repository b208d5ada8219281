/*
 * Serializable payload describing a live to be saved: status, code, time, streamer, file, poster
 * and avatar URLs, title, type and authorization rules. The only way to build one is the
 * all-fields constructor; the setters can change fields afterwards. Two nested types support it:
 * fileurl pairs a file name with its URL, and LiveRule records one authorization entry.
 * LiveListInfo reuses LiveRule for its own rules list.
 */
package com.telritro.wsdj.ui.live.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveSaveInfo implements Serializable {

    /**
     * id : id
     * islive : 状态1-直播中；2-预约中；3-已取消；4-已结束
     * livetime : 直播时间
     * livecode : 直播号
     * liveuserid : 直播人id
     * liveusername : 直播人名称
     * filename : 文件名称
     * fileurl : 文件地址
     * title : 标题
     * livetype : 直播类型
     * rules : 授权列表
     */

    private String id;
    /**
     * Same string status codes as LiveListInfo: 1 live, 2 reserved, 3 cancelled, 4 ended.
     */
    private String islive;
    private String livecode;
    private String livetime;
    private String liveuserid;
    private String liveusername;
    private String filename;
    private String fileurl;
    private String posterurl;
    /**
     * Exposed as getHeaderurl/setHeaderurl rather than getHeadurl, so code that looks for the
     * accessor by the field name will not find it.
     */
    private String headurl;
    private String title;
    private String livetype;
    /**
     * Authorization entries. Every element must be Serializable for the whole object to be
     * serializable, and LiveRule is.
     */
    private ArrayList<LiveRule> rules;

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

    public String getLivecode() {
        return livecode;
    }

    public void setLivecode(String livecode) {
        this.livecode = livecode;
    }

    public String getLivetime() {
        return livetime;
    }

    public void setLivetime(String livetime) {
        this.livetime = livetime;
    }

    public String getLiveuserid() {
        return liveuserid;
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

    public String getPosterurl() {
        return posterurl;
    }

    public void setPosterurl(String posterurl) {
        this.posterurl = posterurl;
    }

    /**
     * The accessor name differs from the field it returns (headurl).
     */
    public String getHeaderurl() {
        return headurl;
    }

    public void setHeaderurl(String headurl) {
        this.headurl = headurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLivetype() {
        return livetype;
    }

    public void setLivetype(String livetype) {
        this.livetype = livetype;
    }

    public ArrayList<LiveRule> getRules() {
        return rules;
    }

    public void setRules(ArrayList<LiveRule> rules) {
        this.rules = rules;
    }

    /**
     * Lowercase nested type holding one file's name and URL. Its fields are declared after its
     * methods, and its constructor fills both.
     */
    public static class fileurl implements Serializable{
        public fileurl(String filename, String fileurl) {
            this.filename = filename;
            this.fileurl = fileurl;
        }

        public String getFileurl() {
            return fileurl;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        private String filename;
        private String fileurl;
    }
    /**
     * One authorization entry: relatetype says what kind of target relateid refers to, with
     * rulename and headurl used for display. It is also the element type of LiveListInfo's rules
     * list.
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

        public String getRelatetype() {
            return relatetype;
        }

        public void setRelatetype(String relatetype) {
            this.relatetype = relatetype;
        }

        public String getLiveid() {
            return liveid;
        }

        public void setLiveid(String liveid) {
            this.liveid = liveid;
        }

        public String getRelateid() {
            return relateid;
        }

        public void setRelateid(String relateid) {
            this.relateid = relateid;
        }

        public String getRulename() {
            return rulename;
        }

        public void setRulename(String rulename) {
            this.rulename = rulename;
        }

        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
        }

        /**
         * The only constructor, so every entry is built with all five values. Its parameters are
         * all Strings, so passing them in the wrong order still compiles.
         */
        public LiveRule(String relatetype, String liveid, String relateid, String rulename, String headurl) {
            this.relatetype = relatetype;
            this.liveid = liveid;
            this.relateid = relateid;
            this.rulename = rulename;
            this.headurl = headurl;
        }
    }

    /**
     * Parameter order differs from the field order: livecode comes before livetime, and headurl
     * follows posterurl. Because every parameter except rules is a String, swapped arguments
     * compile without error and only show up as wrong data.
     */
    public LiveSaveInfo(String id, String islive,String livecode, String livetime, String liveuserid, String liveusername,String filename, String fileurl, String posterurl, String headurl, String title,String livetype, ArrayList<LiveRule> rules) {
        this.id = id;
        this.islive = islive;
        this.livecode= livecode;
        this.livetime = livetime;
        this.liveuserid = liveuserid;
        this.liveusername= liveusername;
        this.filename = filename;
        this.fileurl = fileurl;
        this.posterurl = posterurl;
        this.headurl = headurl;
        this.title = title;
        this.livetype = livetype;
        this.rules = rules;
    }
}
