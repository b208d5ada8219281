/*
 * Lists FileList items as folder tiles: each tile shows a folder icon and the URL-decoded,
 * shortened name, with the status icon hidden.
 */
package com.ralverex.filedisk.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.databinding.FileRecentFileGridItemBinding;
import com.ralverex.filedisk.utils.FileTypeUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class FolderListAdapter extends BaseQuickAdapter<FileList, BaseDataBindingHolder<FileRecentFileGridItemBinding>> {

    public FolderListAdapter() {
        super(R.layout.file_recent_file_grid_item);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<FileRecentFileGridItemBinding> holder, FileList item) {
        FileRecentFileGridItemBinding dataBinding = holder.getDataBinding();
        dataBinding.ivImage.setImageResource(R.drawable.file_ic_folder);
        try {
            // The name is URL-decoded and then shortened. If decoding throws, the title is not set
            // for this bind.
            dataBinding.tvTitle.setText(FileTypeUtils.cutFileName(URLDecoder.decode(item.file_name, "utf-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The folder icon and the hidden status icon are set for every item, whatever its
        // file_name says.
        dataBinding.ivStatus.setVisibility(View.GONE);
    }
}
