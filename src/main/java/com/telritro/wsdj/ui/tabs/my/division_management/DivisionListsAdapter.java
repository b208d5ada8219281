/*
 * Adapter that binds each NewDeptBean to an item_dept_new row through data binding, showing its
 * deptname next to a fixed icon.
 */
package com.telritro.wsdj.ui.tabs.my.division_management;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ItemDeptNewBinding;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;

public class DivisionListsAdapter extends BaseQuickAdapter<NewDeptBean , BaseDataBindingHolder<ItemDeptNewBinding>> {
    public DivisionListsAdapter() {
        super(R.layout.item_dept_new);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDeptNewBinding> holder, NewDeptBean item) {
        ItemDeptNewBinding binding = holder.getDataBinding();
        // Rows show deptname, while the activity passes abbrname to the screen that a tap opens.
        binding.tvName.setText(item.getDeptname());
        // Every row gets the same icon, whether it is a department or a unit.
        binding.ivPortrait.setImageResource(R.mipmap.icon_enterprise_select);
    }
}
