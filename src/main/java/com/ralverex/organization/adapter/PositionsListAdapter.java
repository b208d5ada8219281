/*
 * Shows a paged list of job positions, each row with its post name and a checkbox for the bean's
 * selected flag.
 */
package com.ralverex.organization.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralverex.organization.R;
import com.ralverex.organization.beans.JobPositionBean;
import com.ralverex.organization.databinding.OrgPositionsItemBinding;

import java.util.List;

public class PositionsListAdapter
        extends BaseQuickAdapter<JobPositionBean, BaseDataBindingHolder<OrgPositionsItemBinding>>
        implements LoadMoreModule {
    public PositionsListAdapter(List<JobPositionBean> data) {
        super(R.layout.org_positions_item,data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<OrgPositionsItemBinding> holder, JobPositionBean item) {
        OrgPositionsItemBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTitle.setText(item.getPostname());
        // Toggling a position means updating the bean's selected flag and then notifying the
        // adapter.
        dataBinding.checkbox.setChecked(item.isSelected());
    }
}
