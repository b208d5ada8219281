/*
 * Shows job positions, each row with its post name and a member count, using the group-type item
 * layout with load-more support. getPositionsIds returns the position ids in display order.
 */
package com.ralverex.organization.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralverex.organization.R;
import com.ralverex.organization.beans.JobPositionBean;
import com.ralverex.organization.databinding.OrgGroupTypeItemBinding;

import java.util.ArrayList;
import java.util.List;

public class GroupPositionsListAdapter extends BaseQuickAdapter<JobPositionBean , BaseDataBindingHolder<OrgGroupTypeItemBinding>>
        implements LoadMoreModule {
    public void setDraglistener(startDragListener draglistener) {
        this.draglistener = draglistener;
    }

    startDragListener draglistener;

    public GroupPositionsListAdapter(List<JobPositionBean> data) {
        super(R.layout.org_group_type_item,data);

    }

    @Override
    protected void convert(BaseDataBindingHolder<OrgGroupTypeItemBinding> holder, JobPositionBean item) {
        OrgGroupTypeItemBinding dataBinding = holder.getDataBinding();
        // A null item leaves the recycled row's old text in place.
        if (item!=null){
            dataBinding.tvTitle.setText(item.getPostname());
            // A null userTotal shows an empty label; 5 shows "5人".
            dataBinding.tvMemberCounts.setText(item.getUserTotal()==null?"":item.getUserTotal()+"人");
        }
    }

    /**
     * Ids come out in display order; a null id is added as null.
     */
    public List<String> getPositionsIds() {
        List<String> ids = new ArrayList<>();
        for (JobPositionBean item : getData()) {
            ids.add(item.getId());
        }
        return ids;
    }


    public interface startDragListener {
        void startDragItem(BaseViewHolder holder);
    }

}
