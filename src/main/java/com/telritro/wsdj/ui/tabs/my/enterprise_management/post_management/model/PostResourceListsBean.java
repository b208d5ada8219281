package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model;

import java.io.Serializable;
import java.util.List;

/** 一个岗位类型和它下面的岗位。 */
public class PostResourceListsBean implements Serializable {
    private String typecode;
    private String typename;
    private boolean close;
    private List<PostResource> postresourcelist;

    public String getTypecode() {
        return typecode;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public List<PostResource> getPostresourcelist() {
        return postresourcelist;
    }

    public void setPostresourcelist(List<PostResource> postresourcelist) {
        this.postresourcelist = postresourcelist;
    }

    public static class PostResource implements Serializable {
    }
}
