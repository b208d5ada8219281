/*
 * Binds each BucketInfo to an album row showing a cover image loaded through GlideImageUtils, the
 * item count and the bucket name.
 */
package com.ralverex.filedisk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralverex.base.utils.GlideImageUtils;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.beans.BucketInfo;
import com.ralverex.filedisk.databinding.FileAlbumListItemBinding;

import java.util.List;

public class AlbumListAdapter extends BaseQuickAdapter<BucketInfo, BaseDataBindingHolder<FileAlbumListItemBinding>> {
    public AlbumListAdapter(List<BucketInfo> data) {
        super(R.layout.file_album_list_item, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<FileAlbumListItemBinding> holder, BucketInfo item) {
        FileAlbumListItemBinding dataBinding = holder.getDataBinding();
        GlideImageUtils.loadImage(getContext(), item.getBucketCoverUrl(), dataBinding.ivImage);
        // The count is joined to the "张" suffix as plain text, so a count of 12 shows "12张".
        dataBinding.tvCount.setText(item.getCount() + "张");
        dataBinding.tvTitle.setText(item.getBunketName());
    }
}
