/*
 * Shows local photos in sections, with String headers and FileInfo items, as a grid of thumbnails
 * that can be picked in order. Callers keep selectedPaths in pick order, and updateSelection
 * copies that order into each FileInfo as a 1-based number. It then sends payload refreshes, so
 * only the checkboxes are redrawn. Images are loaded through Glide, and the request is cleared
 * when a view is recycled.
 */
package com.ralverex.filedisk.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralverex.base.utils.GlideImageUtils;
import com.ralverex.base.utils.TimeUtil;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.beans.FileInfo;
import com.ralverex.filedisk.beans.LocalFile;
import com.ralverex.filedisk.utils.FileTypeUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalPhotoListAdapter extends BaseSectionQuickAdapter<LocalFile, BaseViewHolder> implements LoadMoreModule {
    /**
     * The order of this list sets the numbers shown: the path at index 0 is shown as 1.
     */
    public List<String> selectedPaths;
    public List<Integer> selectedPositions;
    private int maxCounts = 1;

    public LocalPhotoListAdapter(List<LocalFile> data) {
        super(R.layout.file_local_photo_header_layout, data);
        setNormalLayout(R.layout.file_photo_list_grid_item);
        selectedPaths = new ArrayList<>();
        selectedPositions = new ArrayList<>();
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing the Glide request stops a recycled tile from keeping or finishing the previous
        // image load.
        ImageView imageView = holder.findView(R.id.iv_image);
        if (imageView != null) {
            Glide.with(imageView.getContext()).clear(imageView);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalFile item, @NonNull List<?> payloads) {
        if (payloads.isEmpty()) {
            // With no payload, binding goes to the base class for a full bind.
            super.convert(helper,item,payloads);
        } else {
            // -100 为普通条目（非分组头）
            if (helper.getItemViewType() == -100) {
                // Partial binds copy only the selected state and the number text onto the
                // checkbox.
                FileInfo info = (FileInfo) item.getObject();
                CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
                checkBox.setChecked(info.isSelected());
                if (info.isSelected()) {
                    checkBox.setText(String.valueOf(info.getSelectedNum()));
                } else {
                    checkBox.setText("");
                }
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalFile item) {
        if (helper.getItemViewType() == -100) {
            FileInfo info = (FileInfo) item.getObject();
            helper.setVisible(R.id.iv_status, info.isUploaded());
            ImageView imageView = helper.findView(R.id.iv_image);
            // Thumbnails are center-cropped and sized to 150 by 150. They skip the memory cache
            // and use DiskCacheStrategy.ALL on disk.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .skipMemoryCache(true)
                    .override(150, 150)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            GlideImageUtils.loadImageRequestion(imageView.getContext(), info.getPath(), imageView, requestOptions);
            // Only when fileType returns 3 is a duration label shown. For any other value tv_time
            // is hidden.
            if (FileTypeUtils.fileType(info.getName()) == 3) {
                helper.setText(R.id.tv_time, TimeUtil.formatDurationTime(info.getDuration()));
                helper.setVisible(R.id.tv_time, true);
            } else {
                helper.setGone(R.id.tv_time, true);
            }
            CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
            checkBox.setChecked(info.isSelected());
            // A selected tile shows its 1-based pick number, and an unselected tile shows empty
            // text.
            if (info.isSelected()) {
                checkBox.setText(String.valueOf(info.getSelectedNum()));
            } else {
                checkBox.setText("");
            }
        }
    }

    @Override
    protected void convertHeader(@NonNull BaseViewHolder helper, LocalFile item) {
        if (item != null && item.getObject() instanceof String) {
            helper.setText(R.id.tv_header_title, (String) item.getObject());
        }
    }

    /**
     * The data list must be indexed like the adapter, because its indices are passed to
     * notifyItemChanged. When pos is being unchecked, that item's number is cleared first. Then
     * every item whose path is in selectedPaths gets number j + 1 and a refresh. For example, with
     * selectedPaths [a, b], the item at b is shown as 2. If a path appears twice in selectedPaths,
     * the later index wins.
     */
    public void updateSelection(List<LocalFile> data, int pos, boolean isCheck) {
        // 未选中状态刷新当前 item
        if (!isCheck && pos != -1) {
            if (data.get(pos).getObject() instanceof FileInfo) {
                FileInfo info = (FileInfo) data.get(pos).getObject();
                info.setSelectedNum(0);
                info.setSelected(false);
                notifyItemChanged(pos, data.get(pos));
            }
        }

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getObject() instanceof FileInfo) {
                FileInfo info = (FileInfo) data.get(i).getObject();
                for (int j = 0; j < selectedPaths.size(); j++) {
                    if (info.getPath().equals(selectedPaths.get(j))) {
                        info.setSelectedNum(j + 1);
                        info.setSelected(true);
                        notifyItemChanged(i, data.get(i));
                    }
                }
            }
        }
    }
}
