/*
 * Event payload pairing posts added with posts deleted. Both lists start as empty ArrayList
 * instances, so a reader gets an empty list rather than null unless a setter was given null.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model;

import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增或者删除岗位的通知
 */
public class NotifyAddOrDeletePost {
    /**
     * Package-private, so code in the same package can replace the list directly without the
     * setter.
     */
    List<Post> postList_add = new ArrayList<>();
    List<Post> postList_delete = new ArrayList<>();

    public List<Post> getPostList_add() {
        return postList_add;
    }

    public void setPostList_add(List<Post> postList_add) {
        this.postList_add = postList_add;
    }

    public List<Post> getPostList_delete() {
        return postList_delete;
    }

    public void setPostList_delete(List<Post> postList_delete) {
        this.postList_delete = postList_delete;
    }
}
