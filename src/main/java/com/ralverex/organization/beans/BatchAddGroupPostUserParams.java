/*
 * Holds the values handed in one call to addGroupPostMember: the group record id, entid, group
 * code, postcode and a list of user entries. Each entry is an inner PostUserBeans carrying one
 * userid, and every field has a plain getter and setter.
 */
package com.ralverex.organization.beans;

import java.util.List;

public class BatchAddGroupPostUserParams {
    private String groupid; //工作组资源记录ID
    private String entid;
    private String groupcode; //工作组ID
    private String postcode; //岗位ID
    private List<PostUserBeans> userids;

    /**
     * A non-static inner class, so creating one needs an enclosing instance, as in params.new
     * PostUserBeans(id), and each one keeps a hidden reference to that instance.
     */
    public class PostUserBeans{
        private String userid; //用户ID
        public PostUserBeans(String userid) {
            this.userid = userid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }

    /**
     * Leaves all five fields null; set them before sending.
     */
    public BatchAddGroupPostUserParams() {
    }

    public BatchAddGroupPostUserParams(String groupid, String entid, String groupcode, String postcode, List<PostUserBeans> userids) {
        this.groupid = groupid;
        this.entid = entid;
        this.groupcode = groupcode;
        this.postcode = postcode;
        this.userids = userids;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getEntid() {
        return entid;
    }

    public void setEntid(String entid) {
        this.entid = entid;
    }

    public String getGroupcode() {
        return groupcode;
    }

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<PostUserBeans> getUserids() {
        return userids;
    }

    public void setUserids(List<PostUserBeans> userids) {
        this.userids = userids;
    }
}
