/*
 * Lists group members as item_contact rows with a portrait, a nickname and an admin marker, plus a
 * check icon whose look depends on the from mode and on the map of already selected members. The
 * constructor keeps the caller's map reference, so entries the caller adds later affect later
 * binds.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ItemContactBinding;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group.UserGroupMemberListsActivity;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.ralverex.organization.beans.GroupMemberBean;

import java.util.HashMap;
import java.util.List;

//用户组成员列表
public class UserGroupMemberAdapter extends BaseQuickAdapter<GroupMemberBean, BaseDataBindingHolder<ItemContactBinding>> {
    private HashMap<String, String> alreadySelectMap = new HashMap<>();
    private String from;
    private String userGroupAdminId;
    public UserGroupMemberAdapter(List<GroupMemberBean> data, String from, HashMap<String, String> alreadySelectMap,String userGroupAdminId) {
        super(R.layout.item_contact, data);
        this.from = from;
        this.alreadySelectMap = alreadySelectMap;
        this.userGroupAdminId=userGroupAdminId;
    }
    startDragListener draglistener;
    public void setDraglistener(startDragListener listener) {
        this.draglistener = listener;
    }
    @Override
    protected void convert(BaseDataBindingHolder<ItemContactBinding> holder, GroupMemberBean item) {
        ItemContactBinding binding=holder.getDataBinding();
        // In Show mode the check icon is hidden. In any other mode, a member whose id is a key of
        // alreadySelectMap gets the grey check and every other member gets the selector drawable.
        if (UserGroupMemberListsActivity.Show.equals(from)) {
            binding.ivSelect.setVisibility(View.GONE);
        } else {
            binding.ivSelect.setVisibility(View.VISIBLE);
            if (alreadySelectMap.containsKey(item.getId())) {
                binding.ivSelect.setBackground(getContext().getDrawable(R.drawable.icon_check_grey));
            } else {
                binding.ivSelect.setBackground(getContext().getDrawable(R.drawable.icon_check_selector));
            }
        }
        GlideUtils.setCircleImage(getContext(), item.getImgurl(), binding.ivPortrait);
        binding.tvName.setText(item.getNickname());
        // The online and leader markers are hidden first so a recycled row does not keep the
        // leader marker of an earlier member. Only the member whose id equals userGroupAdminId
        // shows it again.
        binding.ivOnline.setVisibility(View.GONE);
        binding.ivLeader.setVisibility(View.GONE);
        if (item.getId().equals(userGroupAdminId)){
            binding.ivLeader.setVisibility(View.VISIBLE);
        }
    }

    public interface startDragListener {
        void startDragItem(BaseViewHolder viewHolder);
    }
}
