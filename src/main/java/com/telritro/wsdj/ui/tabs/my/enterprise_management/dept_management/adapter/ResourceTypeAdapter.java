/*
 * Binds department type beans to rows showing the type name, the type code in parentheses and an
 * edit icon. A drag-start callback can be registered for the owner to use.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DeptTypeBean;

import java.util.List;

public class ResourceTypeAdapter extends BaseQuickAdapter<DeptTypeBean, BaseViewHolder> {
    public interface startDragListener{
        void startDragItem(BaseViewHolder vh);
    }
    public ResourceTypeAdapter(int layoutResId, List<DeptTypeBean> data) {
        super(layoutResId, data);

    }

    /**
     * Stays null until setDraglistener is called.
     */
    startDragListener draglistener;

    public void setDraglistener(startDragListener draglistener) {
        this.draglistener = draglistener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptTypeBean item) {
        helper.setText(R.id.tv_resource_type_name,item.getTypename());
        helper.setText(R.id.tv_resource_type_code,"("+item.getTypecode()+")");

        // The code text is filled in just before but hidden here, and the edit icon is forced
        // visible. Each bound row therefore ends up showing only the name and the edit icon.
        helper.getView(R.id.tv_resource_type_code).setVisibility(View.GONE);
        helper.getView(R.id.iv_edit_type).setVisibility(View.VISIBLE);
    }
}
