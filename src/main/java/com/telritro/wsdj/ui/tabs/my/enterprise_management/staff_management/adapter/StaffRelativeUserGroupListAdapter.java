/*
 * Fills each item_user_group row from a user group entity: a colored header chosen from t1, a type
 * badge of up to two characters, then the name, admin, member count and department. Every view is
 * set on each bind, so recycled rows carry nothing over from earlier items.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ItemUserGroupBinding;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity;

//人员关联用户组管理列表adapter
public class StaffRelativeUserGroupListAdapter extends BaseQuickAdapter<UserGroupEntity, BaseDataBindingHolder<ItemUserGroupBinding>> {

    public StaffRelativeUserGroupListAdapter() {
        super(R.layout.item_user_group);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemUserGroupBinding> holder, UserGroupEntity item) {
        ItemUserGroupBinding binding=holder.getDataBinding();
        // t1 picks the header background. Green, purple and yellow map to their own drawables, and
        // any other value, including empty or null, falls back to pink.
        if (!TextUtils.isEmpty(item.getT1())) {
            if ("green".equals(item.getT1())) {
                binding.ivUserGroup.setBackground(
                        getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_green));
            } else if ("purple".equals(item.getT1())) {
                binding.ivUserGroup.setBackground(
                        getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_purple));
            } else if ("yellow".equals(item.getT1())) {
                binding.ivUserGroup.setBackground(
                        getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_yellow));
            } else {
                binding.ivUserGroup.setBackground(
                        getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_pink));
            }
        } else {
            binding.ivUserGroup.setBackground(getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_pink));
        }
        if (!TextUtils.isEmpty(item.getGroupTypeName())) {
            // The badge keeps at most the first two characters. A five-character type name shows
            // characters 0 and 1, a one-character name shows as it is, and an empty or null name
            // shows nothing.
            if (item.getGroupTypeName().length() >= 2) {
                binding.tvUserGroupType.setText(item.getGroupTypeName().substring(0, 2));
            } else {
                binding.tvUserGroupType.setText(item.getGroupTypeName());
            }
        } else {
            binding.tvUserGroupType.setText("");
        }
        binding.tvUserGroupName.setText(item.getGroupname());
        // An empty or null admin shows the placeholder text in red; otherwise the admin name is
        // drawn in gray, and both branches set the color so a recycled row is not left red.
        if (!TextUtils.isEmpty(item.getAdminiUser())) {
            binding.tvUserGroupCreater.setText(item.getAdminiUser());
            binding.tvUserGroupCreater.setTextColor(getContext().getResources().getColor(R.color.gray));
        } else {
            binding.tvUserGroupCreater.setText("暂无");
            binding.tvUserGroupCreater.setTextColor(Color.RED);
        }
        // String concatenation turns the count into text, so a total of 12 displays as 12 followed
        // by the counting suffix.
        binding.tvUserGroupMenber.setText(item.getUserTotal() + "个");
        binding.tvUserGroupDept.setText(item.getDeptname());
    }
}
