/*
 * Shows department beans as item_staff_attribute rows with ssdeptname as the only text, using the
 * same layout and binding as the department list adapter but with no constructor that takes a
 * source string.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ItemStaffAttributeBinding;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;

//人员关联单位管理列表
public class StaffRelativeUnitListsAdapter extends BaseQuickAdapter<NewDeptBean, BaseDataBindingHolder<ItemStaffAttributeBinding>> {

    public StaffRelativeUnitListsAdapter() {
        super(R.layout.item_staff_attribute);
    }
    @Override
    protected void convert(BaseDataBindingHolder<ItemStaffAttributeBinding> holder, NewDeptBean item) {
        ItemStaffAttributeBinding binding=holder.getDataBinding();
        binding.tvStaffAttribute.setText(item.getSsdeptname());
    }
}
