/*
 * Lists partitions by name. When showInfo is true, each row also shows the creator and the
 * creation time.
 */
package com.ralverex.filedisk.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralverex.base.utils.TimeUtil;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.beans.FilePartitionItem;
import com.ralverex.filedisk.databinding.FilePartitionListItemBinding;

import java.util.List;

public class PartitionListAdapter extends BaseQuickAdapter<FilePartitionItem, BaseDataBindingHolder<FilePartitionListItemBinding>> {

    /**
     * The one-argument constructor leaves this false, so the info line is not filled.
     */
    private boolean showInfo;

    public PartitionListAdapter(List<FilePartitionItem> data) {
        super(R.layout.file_partition_list_item, data);
    }

    public PartitionListAdapter(List<FilePartitionItem> data, boolean showInfo) {
        super(R.layout.file_partition_list_item, data);
        this.showInfo = showInfo;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<FilePartitionListItemBinding> holder, FilePartitionItem item) {
        FilePartitionListItemBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTitle.setText(item.getPart_name());
        // When showInfo is false, tvInfo's visibility is not changed, so it keeps the layout's
        // default or whatever an earlier bind set.
        if (showInfo) {
            dataBinding.tvInfo.setVisibility(View.VISIBLE);
            // create_time is parsed with dateFormatYMDHMS, then reformatted with
            // dateFormatYMDofChinese and placed after the creator and a space.
            dataBinding.tvInfo.setText(item.getCreate_user() + " " + TimeUtil.getStringByFormat(TimeUtil.getDateByFormat(item.getCreate_time(), TimeUtil.dateFormatYMDHMS), TimeUtil.dateFormatYMDofChinese));
        }
    }
}
