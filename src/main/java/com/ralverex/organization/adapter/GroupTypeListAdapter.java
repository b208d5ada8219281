/*
 * Shows department types using the group-type item layout. Two flags decide whether the more
 * button and the selected mark appear, and the member-count view is always hidden.
 */
package com.ralverex.organization.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralverex.organization.R;
import com.ralverex.organization.beans.DeptTypeBeans;
import com.ralverex.organization.databinding.OrgGroupTypeItemBinding;

import java.util.List;

public class GroupTypeListAdapter
        extends BaseQuickAdapter<DeptTypeBeans, BaseDataBindingHolder<OrgGroupTypeItemBinding>> {

    /**
     * The more button shows by default; the selected mark is hidden by default.
     */
    private boolean showIbMore = true;
    private boolean showSelected = false;

    public GroupTypeListAdapter(List<DeptTypeBeans> data) {
        super(R.layout.org_group_type_item, data);
    }

    public void setDraglistener(startDragListener draglistener) {
        this.draglistener = draglistener;
    }

    startDragListener draglistener;

    /**
     * Neither setter refreshes the list; call it before binding or notify afterwards.
     */
    public void setShowIbMore(boolean showIbMore) {
        this.showIbMore = showIbMore;
    }

    public void setShowSelected(boolean showSelected) {
        this.showSelected = showSelected;
    }

    @Override
    protected void convert(BaseDataBindingHolder<OrgGroupTypeItemBinding> holder, DeptTypeBeans item) {
        OrgGroupTypeItemBinding dataBinding = holder.getDataBinding();

        dataBinding.tvTitle.setText(item.getTypename());

        dataBinding.ibMore.setVisibility(showIbMore ? View.VISIBLE : View.GONE);
        // The member-count view belongs to the shared layout and has no use for types.
        dataBinding.tvMemberCounts.setVisibility(View.GONE);
        // The mark appears only when the flag is on and the item itself is selected.
        dataBinding.ivSelected.setVisibility(showSelected && item.isSelected() ? View.VISIBLE : View.GONE);

    }

    public interface startDragListener {
        void startDragItem(BaseViewHolder holder);
    }

}
