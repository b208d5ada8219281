/*
 * Shows folder name strings in the shared grid item layout, always with the folder icon and with
 * the status and menu icons hidden.
 */
package com.ralverex.filedisk.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.databinding.FileRecentFileGridItemBinding;
import com.ralverex.filedisk.utils.FileTypeUtils;

import org.jetbrains.annotations.NotNull;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * 文件夹列表适配器
 */
public class SimpleFolderListAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<FileRecentFileGridItemBinding>> {

    public SimpleFolderListAdapter(List<String> data) {
        // Every row uses this one layout, so the holder's binding is always
        // FileRecentFileGridItemBinding.
        super(R.layout.file_recent_file_grid_item, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<FileRecentFileGridItemBinding> helper, String item) {
        FileRecentFileGridItemBinding binding = helper.getDataBinding();
        binding.ivImage.setImageResource(R.drawable.file_ic_folder);
        try {
            // Items are URL-encoded names. The name is decoded first and then shortened, so the
            // length cut applies to the readable form.
            binding.tvTitle.setText(FileTypeUtils.cutFileName(URLDecoder.decode(item, "utf-8")));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run in
            // practice.
            e.printStackTrace();
        }
        // Both icons are hidden on each bind, so these rows never show status or menu controls.
        binding.ivStatus.setVisibility(View.GONE);
        binding.ivMenus.setVisibility(View.GONE);
    }
}
