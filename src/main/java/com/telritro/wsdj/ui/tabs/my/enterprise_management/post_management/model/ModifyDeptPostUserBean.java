/*
 * Carries an enterprise ID, a post ID and a list of enterprise user IDs through plain getters and
 * setters. There are no checks, so null fields and a null or empty list pass through unchanged.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model;

import java.util.List;

public class ModifyDeptPostUserBean {
    private String entId;
    private String postId;
    private List<String> entUserIdList;

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public List<String> getEntUserIdList() {
        return entUserIdList;
    }

    public void setEntUserIdList(List<String> entUserIdList) {
        this.entUserIdList = entUserIdList;
    }
}
