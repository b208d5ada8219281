/*
 * Binds Post items to list rows by showing the post name and filling, but hiding, the code text; a
 * caller can also store a drag-start listener through its setter.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;

import java.util.List;

public class PostAdapter extends BaseQuickAdapter<Post,BaseViewHolder> {

    public interface startDragListener{
        void startDragItem(BaseViewHolder baseViewHolder);
    }
    startDragListener draglistener;
    public void setDraglistener(startDragListener draglistener){
        this.draglistener=draglistener;
    }

    public PostAdapter(int layoutResId, List<Post> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Post item) {
        helper.setText(R.id.tv_post_name,item.getPostname());
        // The code text is still set in brackets, so code 12 gives "(12)", even though the view
        // stays hidden.
        helper.getView(R.id.tv_post_code).setVisibility(View.GONE);
        helper.setText(R.id.tv_post_code,"(" + item.getCode() + ")");
    }
}
