/*
 * Carries one row of the sectioned post list: a post and its type, a header flag that tells the
 * adapter which layout and text to use, and a sortId used to order rows.
 */
package com.telritro.wsdj.select.select_dept_post;

import com.chad.library.adapter.base.entity.JSectionEntity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostTypeBean;

public class PostAndTypeSection extends JSectionEntity implements Comparable<PostAndTypeSection>{
    private int sortId;


    /**
     * Defaults to false, so a row is a normal post row unless setHeader(true) is called.
     */
    private boolean isHeader;

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

      private PostAndTypeBean postAndTypeBean;



    public PostAndTypeBean getPostAndTypeBean() {
        return postAndTypeBean;
    }

    public void setPostAndTypeBean(PostAndTypeBean postAndTypeBean) {
        this.postAndTypeBean = postAndTypeBean;
    }



    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    /**
     * Orders rows by ascending sortId through subtraction: 3 against 5 gives -2, so sortId 3 comes
     * first.
     */
    @Override
    public int compareTo(PostAndTypeSection o){
        return this.sortId-o.sortId;//根据sortId 来的
    }

    /**
     * Header rows read only postTypeBean, and normal rows read only postBean.
     */
    public static class PostAndTypeBean{
        private PostBean postBean;
        private PostTypeBean postTypeBean;

        public PostBean getPostBean() {
            return postBean;
        }

        public void setPostBean(PostBean postBean) {
            this.postBean = postBean;
        }

        public PostTypeBean getPostTypeBean() {
            return postTypeBean;
        }

        public void setPostTypeBean(PostTypeBean postTypeBean) {
            this.postTypeBean = postTypeBean;
        }
    }
  

}
