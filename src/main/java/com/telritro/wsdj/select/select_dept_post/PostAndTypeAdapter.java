/*
 * Renders a sectioned post list: header rows show a post type name, and normal rows show a post's
 * name with its code in brackets.
 */
package com.telritro.wsdj.select.select_dept_post;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;

import java.util.List;

public class PostAndTypeAdapter extends BaseSectionQuickAdapter<PostAndTypeSection, BaseViewHolder> {

      /**
       * The section head layout goes to the super constructor, and the item layout is registered
       * as the normal layout.
       */
      public PostAndTypeAdapter(int layoutResId, int sectionHeadResId, List<PostAndTypeSection> data) {
          super(sectionHeadResId, data);
          setNormalLayout(layoutResId);


      }



      @Override
      protected void convertHeader(BaseViewHolder helper, PostAndTypeSection item) {
          helper.setText(R.id.tv_post_type,item.getPostAndTypeBean().getPostTypeBean().getTypename());


      }

      @Override
      protected void convert(BaseViewHolder helper, PostAndTypeSection item) {

          helper.setText(R.id.tv_post_name,item.getPostAndTypeBean().getPostBean().getPostname());
          // A code A1 is shown as (A1).
          helper.setText(R.id.tv_post_code,"("+item.getPostAndTypeBean().getPostBean().getCode()+")");




    }
};
