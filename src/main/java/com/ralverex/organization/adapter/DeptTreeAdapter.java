/*
 * Shows a department tree as one flat list, where each OrgTreeItem's itemLevel sets how far it is
 * indented. A node's shown descendants are the run of items right after it whose level is deeper.
 * clickCloseTree removes that run and resets the subtree's states through closeChild.
 * getInsertPosition finds a node's index by id, and setOpenState stores a node's new state and
 * children without notifying the view.
 */
package com.ralverex.organization.adapter;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralverex.organization.R;
import com.ralverex.organization.beans.OrgTreeItem;
import com.ralverex.organization.databinding.OrgItemRecyclerviewTreeBinding;

import java.util.List;

/**
 * 类的介绍:部门树适配器
 */

public class DeptTreeAdapter extends BaseQuickAdapter<OrgTreeItem, BaseDataBindingHolder<OrgItemRecyclerviewTreeBinding>> {
    //icon的三种状态
    public static final int ITEM_STATE_OPEN = 1;//打开
    /**
     * CLOSE is also what convert falls back to for any value other than OPEN and LAST.
     */
    public static final int ITEM_STATE_CLOSE = 0;//关闭
    public static final int ITEM_STATE_LAST = 2;//最下级

    public DeptTreeAdapter(List<OrgTreeItem> list) {
        super(R.layout.org_item_recyclerview_tree, list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<OrgItemRecyclerviewTreeBinding> holder, OrgTreeItem item) {
        OrgItemRecyclerviewTreeBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTitle.setText(item.getTitle());

        //后面icon的状态
        if (item.getItemState() == ITEM_STATE_OPEN) {
            dataBinding.ivState.setImageResource(R.drawable.res_triangle_right);
            dataBinding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_166de0));
        } else if (item.getItemState() == ITEM_STATE_LAST) {
            dataBinding.ivState.setImageResource(R.drawable.res_triangle_right);
            dataBinding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_166de0));
        } else {
            dataBinding.ivState.setImageResource(R.drawable.res_triangle_down);
            dataBinding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
        //设置该层级所占有的总间距: 单位px
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Indentation is 30px per level, so a level-2 item gets a 60px left margin.
        layoutParams.leftMargin = item.getItemLevel() * 30;//此处是设置每级占有间距
        dataBinding.llContent.setLayoutParams(layoutParams);
    }


    //收起该节点
    public void clickCloseTree(OrgTreeItem itemBean, int position) {
        //若包含子节点，则移除其下所有已展开的子项
        List<OrgTreeItem> add_list = getData();
        // Assumes itemBean is the item at position, since the scan below compares levels with the
        // item at that index.
        if (itemBean.child != null && itemBean.child.size() > 0) {//当前树节点有子节点
            // If no item at the same or a shallower level follows, the run extends to the end of
            // the list.
            int end_position = add_list.size() - 1;

            if (add_list.size() > position + 1) {
                for (int i = position + 1; i < add_list.size(); i++) {
                    // For levels [0,1,2,2,1] and position 1, the scan stops at index 4 (level 1),
                    // so end_position is 3 and items 2..3 are removed.
                    if (add_list.get(i).itemLevel <= add_list.get(position).itemLevel) {
                        end_position = i - 1;
                        break;
                    }
                }

                //移除之前先关闭他下面的所有item
                closeChild(add_list.get(position));

                // When no deeper item follows, nothing is removed and itemState is left as it was.
                if (end_position > position) {
                    add_list.subList(position + 1, end_position + 1).clear();
                    itemBean.itemState = ITEM_STATE_CLOSE;
                    // Removes end_position - position rows starting after the node, 2 rows in the
                    // example above.
                    notifyItemRangeRemoved(position + 1, end_position - position);
                    notifyItemChanged(position);
                }

            }
        } else {      //没有子节点，只更新状态
            itemBean.itemState = ITEM_STATE_CLOSE;
            //适配器指定范围数据刷新
            notifyItemChanged(position);
        }
    }

    //递归将所有子项置为关闭状态
    private void closeChild(OrgTreeItem child) {
        // Recursion depth equals the subtree depth; a null child list ends that branch.
        if (child.child != null) {
            for (OrgTreeItem a : child.child) {
                a.itemState = ITEM_STATE_CLOSE;
                closeChild(a);
            }
        }

    }

    public int getInsertPosition(OrgTreeItem itemBean) {
        // Returns the last index whose id matches, or -1 if none does; itemBean.getId() must be
        // non-null.
        int position = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (itemBean.getId().equals(getData().get(i).getId())) {
                position = i;
            }
        }
        return position;
    }



    /**
     * 判断child是否属于列表中的某个parent
     */
    public boolean isChildBelongParent(OrgTreeItem level3_item) {
        // Looks only at the direct child lists of the items currently shown; the match relies on
        // OrgTreeItem's equals.
        boolean returnValue = false;
        for (int k = 0; k < getData().size(); k++) {
            if (getData().get(k).getChild() != null) {
                if (getData().get(k).getChild().contains(level3_item)) {
                    returnValue = true;
                    break;
                }
            }

        }

        return returnValue;
    }

    /**
     * 更新数据
     */
    public void setOpenState(int position, List<OrgTreeItem> list, int stateOpen) {
        // position must be a valid index; the view is not notified, so the caller has to refresh
        // the row.
        if (getData().size() > 0) {
            getData().get(position).setItemState(stateOpen);
            getData().get(position).setChild(list);
        }

    }
}
