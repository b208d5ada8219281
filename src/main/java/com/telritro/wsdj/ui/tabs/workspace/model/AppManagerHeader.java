package com.telritro.wsdj.ui.tabs.workspace.model;

/** 应用管理列表中的分类标题。 */
public class AppManagerHeader {
    private String id;
    private String name;
    private String servicecode;
    private String sort;
    private String imgurl;

    public AppManagerHeader() {
    }

    public AppManagerHeader(String imgurl, String servicecode, String name, String id, String sort) {
        this.imgurl = imgurl;
        this.servicecode = servicecode;
        this.name = name;
        this.id = id;
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServicecode() {
        return servicecode;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
