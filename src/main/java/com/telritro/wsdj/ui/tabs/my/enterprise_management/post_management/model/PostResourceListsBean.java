package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 一个岗位类型和它下面的岗位。 */
public class PostResourceListsBean implements Serializable, Comparable<PostResourceListsBean> {
    private String typecode;
    private String typename;
    /** 岗位类型的排序号，岗位类型设置页拖动后保存。 */
    private int sortno;
    private boolean close;
    private List<PostResource> postresourcelist = new ArrayList<>();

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

    public int getSortno() {
        return sortno;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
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

    /** 岗位。 */
    public static class PostResource implements Serializable {
        private String code;
        private String id;
        private String itime;
        private String postname;
        private String posttype;
        private String remark;
        private boolean selected;
        private int sortno;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getItime() {
            return itime;
        }

        public void setItime(String itime) {
            this.itime = itime;
        }

        public String getPostname() {
            return postname;
        }

        public void setPostname(String postname) {
            this.postname = postname;
        }

        public String getPosttype() {
            return posttype;
        }

        public void setPosttype(String posttype) {
            this.posttype = posttype;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getSortno() {
            return sortno;
        }

        public void setSortno(int sortno) {
            this.sortno = sortno;
        }
    }

    /** 按岗位类型的排序号升序排列；排序号相同的保持原有顺序。 */
    @Override
    public int compareTo(PostResourceListsBean o) {
        return Integer.compare(this.sortno, o.sortno);
    }
}
