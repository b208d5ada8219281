/*
 * Lists upload tasks, each identified by its local file path. A full bind draws the name, size,
 * time, state label and controls. A partial bind, triggered by notifyItemChanged with an
 * UploadTaskEntity payload, redraws only the state and progress. updateState and setProgress
 * replace the entity at the matching row and post it as the payload. State 7 in updateState, and
 * every call to taskCompleteRemove, remove the row; the latter also saves a FileList record. The
 * lookup and the mutating methods are synchronized on the adapter instance.
 */
package com.ralverex.filedisk.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralverex.base.http.upload2.UploadTaskEntity;
import com.ralverex.base.utils.FileUtils;
import com.ralverex.base.utils.TimeUtil;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.databinding.FileUploadItemLayoutBinding;
import com.ralverex.filedisk.utils.FileTypeUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class UploadAdapter extends BaseQuickAdapter<UploadTaskEntity, BaseDataBindingHolder<FileUploadItemLayoutBinding>> {

    public UploadAdapter() {
        // The adapter starts with no data; rows are added through the base adapter's data methods.
        super(R.layout.file_upload_item_layout);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<FileUploadItemLayoutBinding> helper, UploadTaskEntity change, @NotNull List<?> payloads) {
        FileUploadItemLayoutBinding binding = helper.getDataBinding();
        // An empty payload list means a full bind, so this delegates to the two-argument convert.
        if (payloads.isEmpty()) {
            convert(helper, change);
        } else {
            // Only the first payload is read. The state label comes from the bound item, while
            // visibility and progress come from this payload.
            UploadTaskEntity changePayload = (UploadTaskEntity) payloads.get(0);
            binding.tvState.setText(getState(change.getState()));
            // State -1 shows the re-upload button, state 0 hides every control, and any other
            // state shows the progress controls.
            if (changePayload.getState() == -1) {
                binding.llControlLoadDown.setVisibility(View.GONE);
                binding.npbUpload.setVisibility(View.GONE);
                binding.ibReUpload.setVisibility(View.VISIBLE);
            } else if (changePayload.getState() == 0) {
                binding.llControlLoadDown.setVisibility(View.GONE);
                binding.npbUpload.setVisibility(View.GONE);
                binding.ibReUpload.setVisibility(View.GONE);
            } else {
                binding.llControlLoadDown.setVisibility(View.VISIBLE);
                binding.ibReUpload.setVisibility(View.GONE);
                // The text is capped at 100, so a value of 120 shows "100%", while the bar
                // receives the raw value.
                int percent = Math.min(changePayload.getPercent(), 100);
                binding.tvProgress.setText(percent + "%");
                binding.tvSpeed.setText(changePayload.getSpeed());
                binding.npbUpload.setVisibility(View.VISIBLE);
                binding.npbUpload.setProgress(changePayload.getPercent());
            }
        }

    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<FileUploadItemLayoutBinding> helper, UploadTaskEntity item) {
        FileUploadItemLayoutBinding binding = helper.getDataBinding();
        // Empty strings are passed for both ids, and false selects the list-style icon.
        FileTypeUtils.setFileIcon(binding.ivImage, item.getFileName(), "", "",false);
        binding.tvFileName.setText(item.getFileName());
        // A null size is treated as "0".
        binding.tvFileSize.setText(FileUtils.formatFileSize(Long.parseLong(item.getFileSize() == null ? "0" : item.getFileSize())));
        // The creation time string must be a numeric timestamp, because it is parsed with
        // Long.parseLong.
        binding.tvFileTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMDHM2, Long.parseLong(item.getFileCreateTime())));
        binding.tvState.setText(getState(item.getState()));
        if (item.getState() == -1) {
            binding.llControlLoadDown.setVisibility(View.GONE);
            binding.npbUpload.setVisibility(View.GONE);
            binding.ibReUpload.setVisibility(View.VISIBLE);
        } else if (item.getState() == 0) {
            binding.llControlLoadDown.setVisibility(View.GONE);
            binding.npbUpload.setVisibility(View.GONE);
            binding.ibReUpload.setVisibility(View.GONE);
        } else {
            binding.llControlLoadDown.setVisibility(View.VISIBLE);
            binding.ibReUpload.setVisibility(View.GONE);
            binding.npbUpload.setVisibility(View.VISIBLE);
            binding.npbUpload.setProgress(item.getPercent());
            int percent = Math.min(item.getPercent(), 100);
            binding.tvProgress.setText(percent + "%");
            binding.tvSpeed.setText(item.getSpeed());
        }

    }


    /**
     * The local path is the identity of a task; if two rows share a path, indexItem returns the
     * first one.
     */
    private String getKey(UploadTaskEntity uploadTaskEntity) {
        return uploadTaskEntity.getFileLocalPath();
    }

    public synchronized void updateState(UploadTaskEntity change) {
        List<UploadTaskEntity> data = getData();
        int position = indexItem(getKey(change));
        if (position != -1 && position < data.size()) {
            // State 7 removes the row without saving a record, unlike taskCompleteRemove.
            if (change.getState() == 7) {
                removeAt(position);
            } else {
                data.set(position, change);
                // Passing the entity as the payload routes this refresh to the payload convert,
                // which redraws only state and progress.
                notifyItemChanged(position, change);
            }
        }

    }

    private synchronized int indexItem(String key) {
        for (int i = 0; i < getData().size(); i++) {
            // The key must be non-null, because equals is called on it.
            if (key.equals(getData().get(i).getFileLocalPath())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * This works like updateState but never removes the row, whatever the state.
     */
    public synchronized void setProgress(UploadTaskEntity significance) {
        List<UploadTaskEntity> data = getData();
        int position = indexItem(significance.getFileLocalPath());
        if (position != -1 && position < data.size()) {
            data.set(position, significance);
            notifyItemChanged(position, significance);
        }
    }

    public synchronized void taskCompleteRemove(UploadTaskEntity significance) {
        int position = indexItem(getKey(significance));
        if (position != -1 && position < getData().size()) {
            removeAt(position);
            // The record is saved after the row has been removed, and only for tasks that were
            // found in the list.
            saveToDb(significance);
        }
    }

    private synchronized void saveToDb(UploadTaskEntity significance) {
        // The record carries only the file name, size and local path taken from the task.
        FileList fileList = new FileList();
        fileList.setFile_name(significance.getFileName());
        fileList.setFile_size(significance.getFileSize());
        fileList.setLocalPath(significance.getFileLocalPath());
        fileList.save();
    }


    private String getState(int state) {
        // Any value not listed below, such as 2 or 7, keeps this default label.
        String stateStr = "未知";
        if (-1 == state) {
            stateStr = "失败";
        } else if (0 == state) {
            stateStr = "完成";
        } else if (4 == state) {
            stateStr = "暂停";
        } else if (1 == state) {
            stateStr = "等待";
        } else if (3 == state) {
            stateStr = "正在上传";
        } else if (8 == state) {
            stateStr = "取消任务";
        }
        return stateStr;
    }

}
