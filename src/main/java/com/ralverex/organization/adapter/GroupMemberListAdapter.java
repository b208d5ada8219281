/*
 * Lists group members in one of two modes, chosen by showAddCheckBox. In picking mode each row
 * shows a selection icon, and members whose id is in ids get a grey preselected check. In the
 * other mode each row is shown as is, and the row whose id equals adminiUserId gets a leader
 * badge. getAllIds gathers the ids of the current data in display order.
 */
package com.ralverex.organization.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralverex.base.utils.GlideImageUtils;
import com.ralverex.organization.R;
import com.ralverex.organization.beans.GroupMemberBean;
import com.ralverex.organization.databinding.OrgGroupMemberItemBinding;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberListAdapter
        extends BaseQuickAdapter<GroupMemberBean, BaseDataBindingHolder<OrgGroupMemberItemBinding>> {

    private boolean showAddCheckBox;//首页团队人员列表 && 新建团队人员列表
    /**
     * The constructor replaces this default list with the caller's, which must be non-null
     * whenever picking mode is on.
     */
    private List<String> ids = new ArrayList<>();//新建团队人员选择时，传过来的默认选中
    private String adminiUserId;//管理员Id

    public void setDraglistener(startDragListener draglistener) {
        this.draglistener = draglistener;
    }

    startDragListener draglistener;

    public GroupMemberListAdapter(List<GroupMemberBean> data, List<String> ids, String userId) {
        super(R.layout.org_group_member_item, data);
        this.ids = ids;
        this.adminiUserId = userId;
    }


    /**
     * Only applies to rows bound after this call; rows already on screen need a notify.
     */
    public void setShowAddCheckBox(boolean showAddCheckBox) {
        this.showAddCheckBox = showAddCheckBox;
    }

    @Override
    protected void convert(BaseDataBindingHolder<OrgGroupMemberItemBinding> holder,GroupMemberBean item) {
        OrgGroupMemberItemBinding dataBinding = holder.getDataBinding();
        // A missing nickname is shown as an empty title.
        dataBinding.tvTitle.setText(TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname());
        GlideImageUtils.loadRoundedCornersImage(getContext(), item.getImgurl(), dataBinding.ivImage,10,0);

        if (showAddCheckBox) {
            //添加团队成员跳转而来
            dataBinding.checkbox.setVisibility(View.GONE);
            dataBinding.ibDelete.setVisibility(View.GONE);
            dataBinding.ivSelect.setVisibility(View.VISIBLE);
            //此处应作默认选中
            if (ids.contains(item.getId())) {
                dataBinding.ivSelect.setBackground(getContext().getDrawable(R.drawable.icon_check_grey));
            } else {
                dataBinding.ivSelect.setBackground(getContext().getDrawable(R.drawable.icon_check_selector));
                dataBinding.ivSelect.setSelected(false);
            }
        } else {
            dataBinding.checkbox.setVisibility(View.GONE);
            dataBinding.ibDelete.setVisibility(View.GONE);
            dataBinding.ivSelect.setVisibility(View.GONE);
            // item.getId() must be non-null; the admin id itself may be null, in which case no
            // badge is shown.
            if (item.getId().equals(this.adminiUserId)) {
                dataBinding.ivLeader.setVisibility(View.VISIBLE);
            } else {
                dataBinding.ivLeader.setVisibility(View.GONE);
            }

        }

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
