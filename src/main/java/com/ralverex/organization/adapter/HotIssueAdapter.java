/*
 * Shows hot issues, one issue text per row, with load-more support. It starts empty, so data must
 * be supplied afterwards through the base adapter.
 */
package com.ralverex.organization.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralverex.organization.R;
import com.ralverex.organization.beans.HotIssueEntity;
import com.ralverex.organization.databinding.OrgHotIssueItemBinding;

public class HotIssueAdapter extends BaseQuickAdapter<HotIssueEntity, BaseDataBindingHolder<OrgHotIssueItemBinding>>
        implements LoadMoreModule {

    public HotIssueAdapter() {
        super(R.layout.org_hot_issue_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<OrgHotIssueItemBinding> holder,
                           HotIssueEntity hotIssueEntity) {
        OrgHotIssueItemBinding dataBinding = holder.getDataBinding();
        // Only the issue text is bound; no other field of HotIssueEntity is shown.
        dataBinding.tvHotIssue.setText(hotIssueEntity.getIssue());
    }
}
