/*
 * Renders UserGroupEntity rows inside swipe-reveal layouts and sends taps on each row's content
 * area to one optional listener. convert picks a header background from t1, shortens the group
 * type to two characters, and fills in the name, admin, member count and department. The shared
 * ViewBinderHelper keeps each row's swipe state keyed by group id as views are recycled. Each
 * click reads the listener field when it fires, so the listener can be set or replaced after
 * binding.
 */
package com.ralverex.organization.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.ralverex.organization.R;
import com.ralverex.organization.beans.UserGroupEntity;
import com.ralverex.organization.databinding.OrgItemUserGroupBinding;

public class UserGroupAdapter extends BaseQuickAdapter<UserGroupEntity, BaseDataBindingHolder<OrgItemUserGroupBinding>> {
    public final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void clickItem(UserGroupEntity userGroupEntity);
    }

    public UserGroupAdapter() {
        super(R.layout.org_item_user_group);
        // With this set, opening one row's swipe layout closes whichever row was already open.
        viewBinderHelper.setOpenOnlyOne(true);
    }

    public ViewBinderHelper getViewBinderHelper() {
        return viewBinderHelper;
    }

    @Override
    protected void convert(BaseDataBindingHolder<OrgItemUserGroupBinding> helper, UserGroupEntity userGroupEntity) {
        OrgItemUserGroupBinding binding = helper.getDataBinding();

        // Only green, purple and yellow have their own backgrounds; a null or empty t1, or any
        // other value, falls back to pink.
        if (!TextUtils.isEmpty(userGroupEntity.getT1())) {
            if ("green".equals(userGroupEntity.getT1())) {
                binding.ivUserGroup.setBackground(getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_green));
            } else if ("purple".equals(userGroupEntity.getT1())) {
                binding.ivUserGroup.setBackground(getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_purple));
            } else if ("yellow".equals(userGroupEntity.getT1())) {
                binding.ivUserGroup.setBackground(getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_yellow));
            } else {
                binding.ivUserGroup.setBackground(getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_pink));
            }
        }else {
            binding.ivUserGroup.setBackground(getContext().getResources().getDrawable(R.drawable.org_user_group_header_bg_pink));
        }
        if (!TextUtils.isEmpty(userGroupEntity.getGroupTypeName())) {
            // Keeps at most two characters, so a five-character name shows its first two and a
            // one-character name shows whole. An empty or null name clears the text so a recycled
            // row does not keep an old type.
            if (userGroupEntity.getGroupTypeName().length() >= 2) {
                binding.tvUserGroupType.setText(userGroupEntity.getGroupTypeName().substring(0, 2));
            } else {
                binding.tvUserGroupType.setText(userGroupEntity.getGroupTypeName());
            }
        }else {
            binding.tvUserGroupType.setText("");
        }
        binding.tvUserGroupName.setText(userGroupEntity.getGroupname());
        // Both branches set the text and the colour, because a recycled view would otherwise keep
        // the red placeholder colour from an earlier row that had no admin.
        if (!TextUtils.isEmpty(userGroupEntity.getAdminiUser())) {
            binding.tvUserGroupCreater.setText(userGroupEntity.getAdminiUser());
            binding.tvUserGroupCreater.setTextColor(getContext().getResources().getColor(R.color.gray));
        } else {
            binding.tvUserGroupCreater.setText("暂无");
            binding.tvUserGroupCreater.setTextColor(Color.RED);
        }
        binding.tvUserGroupMenber.setText(userGroupEntity.getUserTotal() + "人");
        binding.tvUserGroupDept.setText(userGroupEntity.getDeptname());
        // Keyed by group id, so the open or closed state follows the group rather than the
        // recycled view.
        viewBinderHelper.bind(binding.swipeRevealLayout, userGroupEntity.getId());

        // A new click listener is attached on each bind because the captured entity changes from
        // row to row; if no listener is set, taps do nothing.
        binding.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickItem(userGroupEntity);
                }
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
