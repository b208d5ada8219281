/*
 * Shows the members of a post with only a nickname and an avatar. It reuses the group-member item
 * layout without the mode handling of GroupMemberListAdapter. getAllIds collects the member ids in
 * display order.
 */
package com.ralverex.organization.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralverex.base.utils.GlideImageUtils;
import com.ralverex.organization.R;
import com.ralverex.organization.beans.GroupMemberBean;
import com.ralverex.organization.databinding.OrgGroupMemberItemBinding;

import java.util.ArrayList;
import java.util.List;

public class GroupPostMemberListAdapter
        extends BaseQuickAdapter<GroupMemberBean, BaseDataBindingHolder<OrgGroupMemberItemBinding>> {


    public void setDraglistener(startDragListener draglistener) {
        this.draglistener = draglistener;
    }

    startDragListener draglistener;

    public GroupPostMemberListAdapter(List<GroupMemberBean> data) {
        super(R.layout.org_group_member_item, data);
    }


    @Override
    protected void convert(BaseDataBindingHolder<OrgGroupMemberItemBinding> holder, GroupMemberBean item) {
        OrgGroupMemberItemBinding dataBinding = holder.getDataBinding();
        // Other views in the shared layout keep whatever state the layout sets, because this
        // adapter never touches them.
        dataBinding.tvTitle.setText(item.getNickname());
        // Plain loadImage, with no rounded corners, unlike GroupMemberListAdapter.
        GlideImageUtils.loadImage(getContext(), item.getImgurl(), dataBinding.ivImage);

    }

    /**
     * @return 获取团队成员中的所有人 返回id值
     */
    public List<String> getAllIds() {
        // A new list in adapter order; it is empty when there is no data.
        List<String> ids = new ArrayList<>();
        if (!getData().isEmpty()) {
            for (GroupMemberBean item : getData()) {
                ids.add(item.getId());
            }
        }
        return ids;
    }


    public interface startDragListener {
        void startDragItem(BaseViewHolder holder);
    }

}
