/*
 * Binds a list of post types, writing each type's name into its row; callers can also set a
 * drag-start listener through the nested interface.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostTypeBean;

import java.util.List;

public class PostTypeAdapter extends BaseQuickAdapter<PostTypeBean, BaseViewHolder> {

    startDragListener draglistener;

    public void setDraglistener(startDragListener draglistener) {
        this.draglistener = draglistener;
    }

    public PostTypeAdapter(int layoutResId, List<PostTypeBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(final BaseViewHolder helper, PostTypeBean item) {
        helper.setText(R.id.tv_post_type_name, item.getTypename());
    }

    /**
     * Implementations receive the row view holder on which a drag should begin.
     */
    public interface startDragListener {
        void startDragItem(BaseViewHolder viewHolder);
    }

}
