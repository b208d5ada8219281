/*
 * Holds a user id and department id together with a list of department-and-post-code pairs, so one
 * object carries every post to link to a user. The nested pair type gets both values through its
 * constructor, and every field is a plain mutable value with a getter and setter.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model;

import java.util.List;

public class RelativePostBean {
    private String userid;
    private String deptid;
    /**
     * Each entry carries its own department id, separate from the outer deptid, so pairs from
     * different departments can sit in one list.
     */
    private List<PostBean> postcodes;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public List<PostBean> getPostcodes() {
        return postcodes;
    }

    public void setPostcodes(List<PostBean> postcodes) {
        this.postcodes = postcodes;
    }

    public static class PostBean {
        private String deptid;
        private String postcode;

        /**
         * This is the only constructor, so a pair needs both values when it is created; the
         * setters can change them afterwards.
         */
        public PostBean(String deptid, String postcode) {
            this.deptid = deptid;
            this.postcode = postcode;
        }

        public String getDeptid() {
            return deptid;
        }

        public void setDeptid(String deptid) {
            this.deptid = deptid;
        }

        public String getPostcode() {
            return postcode;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }
    }
}
