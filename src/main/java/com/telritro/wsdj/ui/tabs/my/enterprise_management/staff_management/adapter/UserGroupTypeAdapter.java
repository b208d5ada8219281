/*
 * Shows user group types as item_resource_type rows with only the type name visible and the code
 * view hidden. A check icon is governed by the from mode and by the caller's map of type codes
 * already chosen, which is held by reference.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ItemResourceTypeBinding;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DeptTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group.UserGroupTypeListsActivity;

import java.util.HashMap;

//用户组分类项
public class UserGroupTypeAdapter extends BaseQuickAdapter<DeptTypeBean, BaseDataBindingHolder<ItemResourceTypeBinding>> {

    private HashMap<String, String> alreadySelectMap = new HashMap<>();
    private String from;

    public UserGroupTypeAdapter(String from, HashMap<String, String> alreadySelectMap) {
        super(R.layout.item_resource_type);
        this.from = from;
        this.alreadySelectMap = alreadySelectMap;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemResourceTypeBinding> holder, DeptTypeBean item) {
        ItemResourceTypeBinding binding=holder.getDataBinding();
        binding.tvResourceTypeCode.setVisibility(View.GONE);
        binding.tvResourceTypeName.setText(item.getTypename());
        // Show mode hides the check. Otherwise a type whose typecode is already a key in
        // alreadySelectMap gets the grey check and every other type gets the selector, so matching
        // goes by code and not by name.
        if (UserGroupTypeListsActivity.Show.equals(from)){
            binding.ivSelect.setVisibility(View.GONE);
        }else {
            binding.ivSelect.setVisibility(View.VISIBLE);
            if (alreadySelectMap.containsKey(item.getTypecode())){
                binding.ivSelect.setBackground(getContext(). getDrawable(R.drawable.icon_check_grey));
            }else {
                binding.ivSelect.setBackground(getContext().getDrawable(R.drawable.icon_check_selector));
            }
        }
    }
}
