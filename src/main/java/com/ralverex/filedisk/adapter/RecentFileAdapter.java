/*
 * Shows ShareFile items in a RecyclerView as either a grid or a list, switched at runtime by
 * switchStyle. Both the delegate and the getItemViewType override take the view type from the
 * single isTable flag, so all rows share one type at a time. The delegate maps type 1 to the grid
 * layout and type 2 to the list layout. convert casts the holder's binding to the matching
 * generated class, fills the title and icon, and picks a status icon from whether
 * FileTypeUtils.fileIsExist reports the file present.
 */
package com.ralverex.filedisk.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralverex.base.utils.FileUtils;
import com.ralverex.base.utils.TimeUtil;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.beans.ShareFile;
import com.ralverex.filedisk.databinding.FileRecentFileGridItemBinding;
import com.ralverex.filedisk.databinding.FileRecentFileListItemBinding;
import com.ralverex.filedisk.utils.FileTypeUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 最近使用适配器
 */
public class RecentFileAdapter extends BaseDelegateMultiAdapter<ShareFile, BaseDataBindingHolder> {

    /**
     * These values are the keys registered with the delegate and compared in convert, so they must
     * stay distinct.
     */
    private int TYPE_GRID = 1;
    private int TYPE_LIST = 2;
    /**
     * Applies to every row; change it through switchStyle so the rows are rebound.
     */
    private boolean isTable = false;//是否是表格

    public RecentFileAdapter(List<ShareFile> data) {
        super(data);
        setMultiTypeDelegate(new BaseMultiTypeDelegate<ShareFile>() {
            @Override
            public int getItemType(@NotNull List<? extends ShareFile> data, int position) {
                if (isTable) {
                    return TYPE_GRID;
                }
                return TYPE_LIST;
            }
        });
        // The pairing of type with layout is what makes the binding casts in convert valid.
        getMultiTypeDelegate().addItemType(TYPE_GRID, R.layout.file_recent_file_grid_item).addItemType(TYPE_LIST, R.layout.file_recent_file_list_item);
    }


    public void switchStyle(boolean isTable) {
        this.isTable = isTable;
        // A full refresh is needed because every row changes view type, and existing holders carry
        // the other binding class.
        notifyDataSetChanged();
    }


    @Override
    protected void convert(@NotNull BaseDataBindingHolder helper, ShareFile item) {
        if (helper.getItemViewType() == TYPE_GRID) {
            FileRecentFileGridItemBinding itemBinding = (FileRecentFileGridItemBinding) helper.getDataBinding();
            itemBinding.tvTitle.setText(FileTypeUtils.cutFileName(item.getFile_name()));
            // Flag "0" marks a folder; folders always get the cloud status icon and skip the
            // local-existence check.
            if ("0".equals(item.getFlag())) {//文件夹
                itemBinding.ivImage.setImageResource(R.drawable.file_ic_folder);
                itemBinding.ivStatus.setImageResource(R.drawable.file_ic_cloud_file);
            } else {
                // The last argument is true for the grid layout and false for the list layout.
                FileTypeUtils.setFileIcon(itemBinding.ivImage, item.getFile_name(), item.getId(), item.getFile_id(),true);
                if (FileTypeUtils.fileIsExist(item)) {
                    itemBinding.ivStatus.setImageResource(R.drawable.file_ic_downloader);
                } else {
                    itemBinding.ivStatus.setImageResource(R.drawable.file_ic_cloud_file);
                }
            }
        } else {
            FileRecentFileListItemBinding binding = (FileRecentFileListItemBinding) helper.getDataBinding();
            binding.tvTitle.setText(FileTypeUtils.cutFileName(item.getFile_name()));
            if ("0".equals(item.getFlag())) {//文件夹
                binding.ivImage.setImageResource(R.drawable.file_ic_folder);
                binding.ivStatus.setImageResource(R.drawable.file_ic_cloud_file);
            } else {
                FileTypeUtils.setFileIcon(binding.ivImage, item.getFile_name(), item.getId(), item.getFile_id(),false);
            }
            // The size arrives as a decimal string and is parsed to a long before formatting, for
            // example "2048" becomes 2048L.
            binding.tvFileSize.setText(FileUtils.formatFileSize(Long.parseLong(item.getFile_size())));
            // The info line joins the creator and the creation time formatted with the
            // year-month-day-hour-minute pattern.
            binding.tvInfo.setText(item.getCreate_user() + " " + TimeUtil.formatData(TimeUtil.dateFormatYMDHM, item.getCreate_time().longValue()));
            if (FileTypeUtils.fileIsExist(item)) {
                binding.ivStatus.setImageResource(R.drawable.file_ic_downloader);
            } else {
                binding.ivStatus.setImageResource(R.drawable.file_ic_cloud_file);
            }
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                //当前如果是最后一个隐藏分割线
                binding.viewLine.setVisibility(View.GONE);
            } else {
                binding.viewLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This must return the same type as the delegate for the same flag, or the casts in
        // convert would fail.
        if (isTable) {
            return TYPE_GRID;
        } else {
            return TYPE_LIST;
        }
    }
}
