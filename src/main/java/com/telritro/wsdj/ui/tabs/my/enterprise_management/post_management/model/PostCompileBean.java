/*
 * Pairs one PostTypeBean with a list of PostBean entries. Extending LitePalSupport gives instances
 * LitePal's save and delete methods, and Serializable lets the pair pass through Java
 * serialization together with its posts.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class PostCompileBean extends LitePalSupport implements Serializable {

    private List<PostBean> postLists;
    private PostTypeBean postTypeBean;

    public PostTypeBean getPostTypeBean() {
        return postTypeBean;
    }

    public void setPostTypeBean(PostTypeBean postTypeBean) {
        this.postTypeBean = postTypeBean;
    }

    public List<PostBean> getPostLists() {
        return postLists;
    }

    public void setPostLists(List<PostBean> postLists) {
        this.postLists = postLists;
    }
}
