package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model;

import java.util.ArrayList;
import java.util.List;

/** 一个岗位类型下的岗位。 */
public class PostResourceBean {
    private List<PostResourceListsBean.PostResource> list = new ArrayList<>();
    private int total;

    public List<PostResourceListsBean.PostResource> getList() {
        return list;
    }

    public void setList(List<PostResourceListsBean.PostResource> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
