/*
 * Shows FileList search results as a grid or a list, using the same isTable switching and layout
 * pairing as the recent-file adapter. A second flag, isShowStatus, decides whether files show a
 * local-or-cloud status icon at all. Folders never show a status icon, and in list mode their size
 * text is cleared. In list mode the info line prints the raw creation-time value, and the divider
 * is hidden on the last row.
 */
package com.ralverex.filedisk.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralverex.base.utils.FileUtils;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.databinding.FileRecentFileGridItemBinding;
import com.ralverex.filedisk.databinding.FileRecentFileListItemBinding;
import com.ralverex.filedisk.utils.FileTypeUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 搜索文件适配器
 */
public class SearchFileAdapter extends BaseDelegateMultiAdapter<FileList, BaseDataBindingHolder> {

    private int TYPE_GRID = 1;
    private int TYPE_LIST = 2;
    private boolean isTable = false;//是否是表格
    /**
     * This flag is read only in convert, during binding.
     */
    private boolean isShowStatus = false;//是否显示状态

    public SearchFileAdapter(List<FileList> data) {
        super(data);
        setMultiTypeDelegate(new BaseMultiTypeDelegate<FileList>() {
            @Override
            public int getItemType(@NotNull List<? extends FileList> data, int position) {
                if (isTable) {
                    return TYPE_GRID;
                }
                return TYPE_LIST;
            }
        });
        getMultiTypeDelegate().addItemType(TYPE_GRID, R.layout.file_recent_file_grid_item).addItemType(TYPE_LIST, R.layout.file_recent_file_list_item);
    }

    public void switchStyle(boolean isTable) {
        this.isTable = isTable;
        notifyDataSetChanged();
    }

    /**
     * Nothing is refreshed here, so the new value reaches only rows bound afterwards unless the
     * caller notifies.
     */
    public void setShowStatus(boolean isShowStatus) {
        this.isShowStatus = isShowStatus;
    }

    @Override
    public int getItemViewType(int position) {
        // This mirrors the delegate so that the view type always matches the flag.
        if (isTable) {
            return TYPE_GRID;
        } else {
            return TYPE_LIST;
        }
    }


    @Override
    protected void convert(@NotNull BaseDataBindingHolder helper, FileList item) {
        if (helper.getItemViewType() == TYPE_GRID) {
            FileRecentFileGridItemBinding binding = (FileRecentFileGridItemBinding) helper.getDataBinding();
            binding.tvTitle.setText(FileTypeUtils.cutFileName(item.getFile_name()));
            if ("0".equals(item.getFlag())) {//文件夹
                binding.ivImage.setImageResource(R.drawable.file_ic_folder);
                // Folders hide the status icon whatever isShowStatus says.
                binding.ivStatus.setVisibility(View.GONE);
            } else {
                // The id passed here comes from getFid, where the recent-file adapter passes
                // getId.
                FileTypeUtils.setFileIcon(binding.ivImage, item.getFile_name(), item.getFid(), item.getFile_id(),true);
                if (isShowStatus) {
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    if (FileTypeUtils.fileIsExist(item)) {
                        binding.ivStatus.setImageResource(R.drawable.file_ic_downloader);
                    } else {
                        binding.ivStatus.setImageResource(R.drawable.file_ic_cloud_file);
                    }
                } else {
                    binding.ivStatus.setVisibility(View.GONE);
                }
            }
        } else {
            FileRecentFileListItemBinding binding = (FileRecentFileListItemBinding) helper.getDataBinding();
            binding.tvTitle.setText(FileTypeUtils.cutFileName(item.getFile_name()));
            if ("0".equals(item.getFlag())) {//文件夹
                binding.ivImage.setImageResource(R.drawable.file_ic_folder);
                binding.ivStatus.setVisibility(View.GONE);
                // The text is cleared explicitly because a recycled holder may still show a
                // previous file's size.
                binding.tvFileSize.setText("");
            } else {
                FileTypeUtils.setFileIcon(binding.ivImage, item.getFile_name(), item.getFid(), item.getFile_id(),false);
                // A null size is parsed as "0", so it formats as zero instead of failing.
                binding.tvFileSize.setText(FileUtils.formatFileSize(Long.parseLong(item.getFile_size() != null ? item.getFile_size() : "0")));
                if (isShowStatus) {
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    if (FileTypeUtils.fileIsExist(item)) {
                        binding.ivStatus.setImageResource(R.drawable.file_ic_downloader);
                    } else {
                        binding.ivStatus.setImageResource(R.drawable.file_ic_cloud_file);
                    }
                } else {
                    binding.ivStatus.setVisibility(View.GONE);
                }
            }
            // The creation time is appended exactly as the bean returns it, with no date
            // formatting.
            binding.tvInfo.setText(item.getCreate_user() + " " + item.getCreate_time());
            //当前如果是最后一个隐藏分割线
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                binding.viewLine.setVisibility(View.GONE);
            } else {
                binding.viewLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
