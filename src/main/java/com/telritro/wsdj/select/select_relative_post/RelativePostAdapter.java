/*
 * Renders one department's posts as checkable rows and hands each tap, with the row's check mark
 * and Post, to the listener it was built with. The check mark background is grey for ids in
 * alreadySelectedPostMap and a selector otherwise. The selected state is worked out again on each
 * bind from the hosting activity's selectedPostMap, so notifyDataSetChanged brings the marks in
 * line with changes made elsewhere, such as the popup.
 */
package com.telritro.wsdj.select.select_relative_post;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ItemPostSelectBinding;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;

import java.util.HashMap;

public class RelativePostAdapter extends BaseQuickAdapter<Post, BaseDataBindingHolder<ItemPostSelectBinding>> {
    private HashMap<String, String> alreadySelectedPostMap = new HashMap<>();
    OnItemClickListener onItemClickListener;
    public RelativePostAdapter(HashMap<String, String> alreadySelectedPostMap,OnItemClickListener onItemClickListener) {
        super(R.layout.item_post_select);
        this.alreadySelectedPostMap=alreadySelectedPostMap;
        this.onItemClickListener=onItemClickListener;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPostSelectBinding> helper, Post post) {
        ItemPostSelectBinding binding = helper.getDataBinding();
        binding.llDept.setVisibility(View.GONE);
        binding.llPost.setVisibility(View.VISIBLE);
        binding.tvPostName.setText(post.getPostname());
        // The background is set on every bind, so a recycled row never keeps the grey look from
        // another post.
        binding.ivSelect.setBackground(alreadySelectedPostMap.containsKey(post.getId())? getContext().getDrawable(R.drawable.icon_check_grey):getContext().getDrawable(R.drawable.icon_check_selector));
        binding.llPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickPost(binding.ivSelect,post);
            }
        });

        if(getContext() instanceof SelectRelativePostActivity){
            // containsValue matches Post objects with equals, not by id, so the result depends on
            // how Post compares.
            if(((SelectRelativePostActivity)getContext()).selectedPostMap.containsValue(post)){
                binding.ivSelect.setSelected(true);
            }else {
                binding.ivSelect.setSelected(false);
            }
        }

    }
    public interface OnItemClickListener{
        void onItemClickPost(ImageView v,Post post);
    }
}
