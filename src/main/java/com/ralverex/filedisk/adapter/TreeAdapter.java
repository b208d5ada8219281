/*
 * Displays a flattened tree: each TreeItem is one row, indented by its level and drawn with an
 * arrow and a title colour chosen by its state. clickCloseTree collapses a row by finding the
 * contiguous run of deeper-level rows after it and removing that run from the data list.
 * closeChild marks the row's whole subtree closed. setOpenState only records a row's state and
 * children; it neither inserts rows nor notifies the adapter.
 */
package com.ralverex.filedisk.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.beans.TreeItem;
import com.ralverex.filedisk.databinding.FileItemRecyclerviewTreeBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * desc
 * 树形结构列表适配器
 */
public class TreeAdapter extends BaseQuickAdapter<TreeItem, BaseDataBindingHolder<FileItemRecyclerviewTreeBinding>> {

    /**
     * The state codes are 0 for collapsed, 1 for expanded and 2 for a leaf; convert compares the
     * literals 1 and 2, so these values must not change.
     */
    public static final int ITEM_STATE_CLOSE = 0;
    public static final int ITEM_STATE_OPEN = 1;
    public static final int ITEM_STATE_LAST = 2;

    public TreeAdapter(List<TreeItem> data) {
        super(R.layout.file_item_recyclerview_tree, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<FileItemRecyclerviewTreeBinding> helper, TreeItem item) {
        FileItemRecyclerviewTreeBinding binding = helper.getDataBinding();
        binding.tvTitle.setText(item.getTitle());
        // Any state other than 1 or 2 falls to the last branch and is drawn as collapsed.
        if (item.getItemState() == 1) {//展开
            binding.ivState.setImageResource(R.drawable.file_triangle_right);
            binding.ivState.setVisibility(View.VISIBLE);
            binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main_color));
        } else if (item.getItemState() == 2) { //没有层级
            // INVISIBLE keeps the arrow's space, so leaf titles line up with their siblings.
            binding.ivState.setVisibility(View.INVISIBLE);
            binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {//收起
            binding.ivState.setImageResource(R.drawable.file_triangle_down);
            binding.ivState.setVisibility(View.VISIBLE);
            binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
        //设置缩进
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // The indent is 30 px per level, so a level 2 row gets a 60 px left margin.
        layoutParams.leftMargin = (item.getItemLevel() * 30);
        binding.llContent.setLayoutParams(layoutParams);
    }

    /**
     * 关闭树形选项
     *
     * @param item
     * @param position
     */
    public void clickCloseTree(TreeItem item, int position) {
        // This works on the adapter's own data list, so the subList clear below removes rows from
        // it directly.
        List<TreeItem> items = getData();
        int startPosition, endPosition;
        // A row with no children does nothing.
        if (item.child != null && item.child.size() > 0) { //有子项才关闭
            endPosition = items.size() - 1;
            startPosition = position + 1;
            // The clicked row is the last row, so there is nothing after it to remove.
            if (items.size() <= startPosition) { //后面没有数据，直接返回
                return;
            }

            // Rows are scanned until the first one whose level is not deeper than the clicked row.
            // For example, with levels [0,1,2,1,0] and a click at position 0, the scan stops at
            // i=4, so endPosition becomes 3. If no such row is found, endPosition stays at the
            // last index.
            for (int i = startPosition; i < items.size(); i++) {//还有子项，则计算关闭的最后一项
                if (items.get(i).itemLevel <= items.get(position).itemLevel) {//后面level一样，就是最后的范围
                    endPosition = i - 1;
                    break;
                }
            }

            //执行关闭后，将所有item的展开状态变为关闭
            closeChild(items.get(position));
            // If the next row is already a sibling, endPosition equals position: nothing is
            // removed and the row's own state is left unchanged, though closeChild has already
            // run.
            if (endPosition > position) {
                items.subList(startPosition, endPosition + 1).clear();
                item.itemState = ITEM_STATE_CLOSE;
                // The count endPosition - position equals the number of removed rows; in the
                // example above it is 3 - 0 = 3 rows, at positions 1 to 3.
                notifyItemRangeRemoved(startPosition, endPosition - position);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * This recurses through the child lists, so it closes the whole subtree, not just the direct
     * children.
     */
    private void closeChild(TreeItem item) {
        if (item.child == null) return;
        for (TreeItem i : item.child) {
            i.itemState = ITEM_STATE_CLOSE;
            closeChild(i);
        }
    }

    /**
     * The only guard is against an empty list, so position must be a valid index; no notification
     * is sent, so the caller must refresh the view.
     */
    public void setOpenState(int position, List<TreeItem> data, int open) {
        if (getData().size() > 0) {
            getData().get(position).setItemState(open);
            getData().get(position).setChild(data);
        }
    }
}
