/*
 * Shows department entries as short labels, abbreviating long names so they fit. The adapter
 * starts with no data, which is supplied to it later.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ItemSearchUserGroupDeptBinding;

public class SearchDeptAdapter extends BaseQuickAdapter<SelectDeptBean, BaseDataBindingHolder<ItemSearchUserGroupDeptBinding>> {
    public SearchDeptAdapter() {
        super(R.layout.item_search_user_group_dept);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSearchUserGroupDeptBinding> holder, SelectDeptBean bean) {
        ItemSearchUserGroupDeptBinding binding = holder.getDataBinding();
        int length = bean.getDeptName().length();
        // Names longer than 8 characters keep their first two and last two characters around
        // "...", so ABCDEFGHIJ (10) becomes AB...IJ; names of 8 or fewer are shown whole.
        if (length > 8) {
            binding.tvDeptName.setText(bean.getDeptName().substring(0, 2) + "..." + bean.getDeptName().substring(length - 2, length));
        } else {
            binding.tvDeptName.setText(bean.getDeptName());
        }
    }
}
