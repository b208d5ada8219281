/*
 * Binds each post bean to an item_staff_attribute2 row, with the post name in the first text view
 * and the owning department name in the second.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ItemStaffAttribute2Binding;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostBean;

//人员关联岗位管理
public class StaffRelativePostListAdapter extends BaseQuickAdapter<PostBean, BaseDataBindingHolder<ItemStaffAttribute2Binding>> {

    public StaffRelativePostListAdapter() {
        super(R.layout.item_staff_attribute2);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemStaffAttribute2Binding> holder, PostBean item) {
        ItemStaffAttribute2Binding binding=holder.getDataBinding();
        // Both text views are written on every bind, so a recycled row never keeps text from an
        // earlier post.
        binding.tvStaffAttribute.setText(item.getPostname());
        binding.tvStaffAttribute2.setText(item.getSsdeptname());
    }
}
