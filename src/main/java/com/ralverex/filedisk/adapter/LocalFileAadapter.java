/*
 * Shows local files in sections, with String headers and File items, as either a grid or a list.
 * switchStyle picks the item layout. showUploadStatus controls whether the status icon may appear,
 * and selectionMode controls whether file rows show a checkbox. A full bind sets the icon, name,
 * status and checkbox. A payload bind refreshes only the checkbox, so selection changes can redraw
 * rows cheaply.
 */
package com.ralverex.filedisk.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralverex.base.utils.TimeUtil;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.beans.LocalFile;
import com.ralverex.filedisk.utils.FileTypeUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class LocalFileAadapter extends BaseSectionQuickAdapter<LocalFile, BaseViewHolder> {

    // 本地文件显示模式 true为网格显示模式，false为列表显示模式;
    private boolean isTable = false;
    /**
     * When false, the status icon is hidden even for paths that fileIsExistInDatabase2 reports.
     */
    private boolean showUploadStatus = true;
    /**
     * Directories never show a checkbox, whatever this flag is.
     */
    private boolean selectionMode = false;

    public LocalFileAadapter(List<LocalFile> data) {
        super(R.layout.file_local_file_header_layout, data);
        // Starts in list mode, which matches isTable being false. The header layout comes from the
        // super call.
        setNormalLayout(R.layout.file_item_partition);
    }

    /**
     * 是否展示上传完成状态，默认展示，有时候不需要展示上传完成状态
     */
    public void setShowUploadStatus(boolean showUploadStatus) {
        this.showUploadStatus = showUploadStatus;
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        // Redraws every row so that all file checkboxes appear or hide together.
        notifyDataSetChanged();
    }

    public void switchStyle(boolean isTable) {
        // Only the layout and flag change here, and no notify is sent. Rows already bound keep
        // their layout until the caller refreshes them.
        this.isTable = isTable;
        if (isTable) {
            setNormalLayout(R.layout.file_recent_file_grid_item);
        } else {
            setNormalLayout(R.layout.file_item_partition);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalFile item, @NonNull List<?> payloads) {
        if (payloads.isEmpty()) {
            convert(helper, item);
        } else {
            // -100 为普通条目（非分组头）
            if (helper.getItemViewType() == -100) {
                if (isTable) {
                    // In grid mode the item object must be a File here, because it is cast with no
                    // type check.
                    File file = (File) item.getObject();
                    if (file.exists()) {
                        if (!file.isDirectory()) {
                            CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
                            checkBox.setChecked(item.isSelected());
                            checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
                        }
                    }
                } else {
                    File file = (File) item.getObject();
                    if (file.exists()) {
                        if (!file.isDirectory()) {
                            CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
                            checkBox.setChecked(item.isSelected());
                            checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalFile item) {
        // -100 is the normal-item view type. Header rows are bound in convertHeader instead.
        if (helper.getItemViewType() == -100) {
            if (isTable) {
                File file = (File) item.getObject();
                // Nothing is set for a file that no longer exists, so its row keeps whatever an
                // earlier bind left in the views.
                if (file.exists()) {
                    // The status icon needs both a match from fileIsExistInDatabase2 for this path
                    // and showUploadStatus switched on.
                    if (FileTypeUtils.fileIsExistInDatabase2(file.getPath()) && showUploadStatus) {
                        helper.setVisible(R.id.iv_status, true);
                    } else {
                        helper.setVisible(R.id.iv_status, false);
                    }
                    try {
                        // The shortened name is URL-decoded. A name that is no URL encoding (a '%'
                        // with no two hex digits after it) is shown as it is.
                        helper.setText(R.id.tv_title, URLDecoder.decode(FileTypeUtils.cutFileName(file.getName()), "utf-8"));
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        e.printStackTrace();
                        helper.setText(R.id.tv_title, FileTypeUtils.cutFileName(file.getName()));
                    }
                    ImageView imageView = helper.findView(R.id.iv_image);
                    CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
                    // Directories get the folder icon and lose the checkbox. Files get a type icon
                    // and a checkbox that shows only in selection mode, checked from
                    // item.isSelected().
                    if (file.isDirectory()) {
                        // 文件夹图标
                        imageView.setImageResource(R.drawable.file_ic_folder);
                        checkBox.setVisibility(View.GONE);
                    } else {
                        // 文件icon
                        FileTypeUtils.setLocalFileIcon(imageView, file, true);
                        checkBox.setChecked(item.isSelected());
                        checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
                    }
                }
            } else {
                // In list mode, items whose object is not a File are skipped without binding.
                if (item.getObject() instanceof File) {
                    File file = (File) item.getObject();
                    if (file.exists()) {
                        if (FileTypeUtils.fileIsExistInDatabase2(file.getPath())&&showUploadStatus) {
                            helper.setVisible(R.id.iv_status, true);
                        } else {
                            helper.setVisible(R.id.iv_status, false);
                        }
                        try {
                            helper.setText(R.id.tv_title, URLDecoder.decode(FileTypeUtils.cutFileName(file.getName()), "utf-8"));
                        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                            e.printStackTrace();
                            helper.setText(R.id.tv_title, FileTypeUtils.cutFileName(file.getName()));
                        }
                        // Only the list layout shows the last-modified time, formatted with
                        // dateFormatYMDHMS.
                        helper.setText(R.id.tv_time, TimeUtil.getTime(file.lastModified(), TimeUtil.dateFormatYMDHMS));
                        // The list layout's icon view is iv_img_type, while the grid layout uses
                        // iv_image.
                        ImageView imageView = helper.findView(R.id.iv_img_type);
                        CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
                        if (file.isDirectory()) {
                            // 文件夹图标
                            imageView.setImageResource(R.drawable.file_ic_folder);
                            checkBox.setVisibility(View.GONE);
                        } else {
                            // 文件icon
                            FileTypeUtils.setLocalFileIcon(imageView, file, false);
                            checkBox.setChecked(item.isSelected());
                            checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Headers carry their title as a String object. Any other object leaves the header text unset.
     */
    @Override
    protected void convertHeader(@NonNull BaseViewHolder helper, LocalFile item) {
        if (item != null && item.getObject() instanceof String) {
            helper.setText(R.id.tv_header_title, (String) item.getObject());
        }
    }
}
