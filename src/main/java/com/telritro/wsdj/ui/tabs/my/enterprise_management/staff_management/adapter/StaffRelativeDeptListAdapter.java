/*
 * Binds each department bean to one item_staff_attribute row by writing the bean's ssdeptname into
 * the row's single text view.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ItemStaffAttributeBinding;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;

//人员关联单位管理列表
public class StaffRelativeDeptListAdapter extends BaseQuickAdapter<NewDeptBean, BaseDataBindingHolder<ItemStaffAttributeBinding>> {
    private String from="";
    public StaffRelativeDeptListAdapter() {
        super(R.layout.item_staff_attribute);
    }
    public StaffRelativeDeptListAdapter(String from) {
        super(R.layout.item_staff_attribute);
        this.from=from;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemStaffAttributeBinding> holder, NewDeptBean item) {
        ItemStaffAttributeBinding binding=holder.getDataBinding();
        // A null name leaves the row blank, because TextView treats null text as empty.
        binding.tvStaffAttribute.setText(item.getSsdeptname());

    }
}
