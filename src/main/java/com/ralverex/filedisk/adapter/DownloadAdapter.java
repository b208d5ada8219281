/*
 * Shows download tasks as rows and keeps them in step with task updates. A full bind reads the
 * file's name, size, time and creator from the FileList JSON kept in each entity's str field.
 * updateState, setProgress and taskCompleteRemove find a row by the entity URL through indexItem,
 * then replace, partly refresh or remove it. Progress updates pass the entity as a payload, so
 * only the state, progress and speed views are redrawn. These methods are synchronized on the
 * adapter.
 */
package com.ralverex.filedisk.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.arialyy.aria.core.download.DownloadEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralverex.base.utils.FileUtils;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.RegexUtils;
import com.ralverex.base.utils.TimeUtil;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.databinding.FileDownloadItemLayoutBinding;
import com.ralverex.filedisk.utils.FileTypeUtils;

import java.util.List;

public class DownloadAdapter extends BaseQuickAdapter<DownloadEntity, BaseDataBindingHolder<FileDownloadItemLayoutBinding>> {

    public DownloadAdapter() {
        super(R.layout.file_download_item_layout);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<FileDownloadItemLayoutBinding> holder, DownloadEntity item, @NonNull List<?> payloads) {
        FileDownloadItemLayoutBinding dataBinding = holder.getDataBinding();
        // An empty payload list means a full rebind. A non-empty one comes from setProgress, which
        // puts the new entity in as the payload.
        if (payloads.isEmpty()) {
            convert(holder, item);
        } else {
            DownloadEntity entity = (DownloadEntity) payloads.get(0);
            // State 0 swaps the progress views for the re-download button, and state 1 hides the
            // progress views. Any other state shows the control row and fills its texts from the
            // payload entity.
            if (entity.getState() == 0) {
                dataBinding.llControlLoadDown.setVisibility(View.GONE);
                dataBinding.npbDownload.setVisibility(View.GONE);
                dataBinding.ibReDownload.setVisibility(View.VISIBLE);
            } else if (entity.getState() == 1) {
                dataBinding.llControlLoadDown.setVisibility(View.GONE);
                dataBinding.npbDownload.setVisibility(View.GONE);
            } else {
                dataBinding.llControlLoadDown.setVisibility(View.VISIBLE);
                dataBinding.tvState.setText(getState(entity.getState()));
                // The label is capped at 100 but the bar gets the raw value, so a percent of 103
                // shows "100%".
                dataBinding.tvProgress.setText(Math.min(entity.getPercent(), 100) + "%");
                dataBinding.tvSpeed.setText(entity.getConvertSpeed());
                dataBinding.npbDownload.setProgress(entity.getPercent());
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<FileDownloadItemLayoutBinding> holder, DownloadEntity item) {
        FileDownloadItemLayoutBinding dataBinding = holder.getDataBinding();
        FileTypeUtils.setFileIcon(dataBinding.ivImage, item.getFileName(), "", "", false);

        dataBinding.tvFileName.setText(item.getFileName());
        // The task's str field must hold FileList JSON, because its size, time and creator are
        // read from it.
        FileList fileList = GsonUtil.GsonToBean(item.getStr(), FileList.class);
        // A null file_size counts as "0", which formats as a zero size. Any other value must parse
        // as a long.
        dataBinding.tvFileSize.setText(FileUtils.formatFileSize(Long.parseLong(fileList.getFile_size() == null ? "0" : fileList.getFile_size())));
        // A create_time made only of digits is parsed as a long and formatted with
        // dateFormatYMDHM2. Any other value is shown as it is. Either way a space and the creator
        // follow.
        if (RegexUtils.isAllNumber(fileList.getCreate_time())) {
            dataBinding.tvFileTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMDHM2, Long.parseLong(fileList.getCreate_time())) + " " + fileList.getCreate_user());
        } else {
            dataBinding.tvFileTime.setText(fileList.getCreate_time() + " " + fileList.getCreate_user());
        }
        dataBinding.tvState.setText(getState(item.getState()));

        // The full bind sets all three views, ibReDownload included, so a recycled row does not
        // keep the previous task's button state.
        if (item.getState() == 0) {
            dataBinding.llControlLoadDown.setVisibility(View.GONE);
            dataBinding.npbDownload.setVisibility(View.GONE);
            dataBinding.ibReDownload.setVisibility(View.VISIBLE);
        } else if (item.getState() == 1) {
            dataBinding.ibReDownload.setVisibility(View.GONE);
            dataBinding.llControlLoadDown.setVisibility(View.GONE);
            dataBinding.npbDownload.setVisibility(View.GONE);
        } else {
            dataBinding.ibReDownload.setVisibility(View.GONE);
            dataBinding.llControlLoadDown.setVisibility(View.VISIBLE);
            dataBinding.npbDownload.setVisibility(View.VISIBLE);
            dataBinding.npbDownload.setProgress(item.getPercent());
            dataBinding.tvProgress.setText(Math.min(item.getPercent(), 100) + "%");
            dataBinding.tvSpeed.setText(item.getConvertSpeed());
        }
    }

    private String getKey(DownloadEntity entity) {
        return entity.getUrl();
    }

    /**
     * A URL not found in the list is ignored. State 7, which getState labels as a cancelled task,
     * removes the row. Any other state replaces the item through setData, which rebinds the whole
     * row.
     */
    public synchronized void updateState(DownloadEntity downloadEntity) {
        List<DownloadEntity> data = getData();
        int index = indexItem(getKey(downloadEntity));
        if (index != -1 && index < data.size()) {
            if (downloadEntity.getState() == 7) {
                removeAt(index);
            } else {
                setData(index, downloadEntity);
            }
        }
    }

    /**
     * Scans the current list in order and returns the index of the first item whose URL equals the
     * key, or -1.
     */
    private synchronized int indexItem(String key) {
        for (int i = 0; i < getData().size(); i++) {
            if (key.equals(getData().get(i).getUrl())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Replaces the item in place and notifies with the entity as the payload, so the
     * three-argument convert takes its partial path.
     */
    public synchronized void setProgress(DownloadEntity entity) {
        List<DownloadEntity> data = getData();
        // The lookup compares entity.getKey() with each item's URL.
        int pos = indexItem(entity.getKey());
        if (pos != -1 && pos < data.size()) {
            data.set(pos, entity);
            notifyItemChanged(pos, entity);
        }
    }

    /**
     * Removes the row whose URL matches. A task not in the list is ignored.
     */
    public synchronized void taskCompleteRemove(DownloadEntity entity) {
        int index = indexItem(getKey(entity));
        if (index != -1 && index < getData().size()) {
            removeAt(index);
        }
    }

    //任务保存到数据库
    private synchronized void saveToDb(DownloadEntity entity) {
        FileList fileList = GsonUtil.GsonToBean(entity.getStr(), FileList.class);
        fileList.save();
    }

    /**
     * Maps a state code from 0 to 7 to a Chinese label. Any other code, such as 8 or -1, gives
     * "未知".
     */
    private String getState(int state) {
        String stateMsg = "未知";
        if (state == 0) {
            stateMsg = "失败";
        } else if (state == 1) {
            stateMsg = "完成";
        } else if (state == 2) {
            stateMsg = "暂停";
        } else if (state == 3) {
            stateMsg = "等待";
        } else if (state == 4) {
            stateMsg = "正在下载";
        } else if (state == 5) {
            stateMsg = "预处理";
        } else if (state == 6) {
            stateMsg = "预处理完成";
        } else if (state == 7) {
            stateMsg = "取消任务";
        }
        return stateMsg;
    }
}
