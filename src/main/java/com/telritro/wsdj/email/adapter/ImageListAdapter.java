/*
 * Binds image attachment rows. It loads the image path into iv_pic through GlideUtils and shows
 * the file name label only when a name exists.
 */
package com.telritro.wsdj.email.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.ImageEmailBean;
import com.telritro.wsdj.utils.glide.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ImageListAdapter extends BaseQuickAdapter<ImageEmailBean, BaseViewHolder> {
    public ImageListAdapter(int layoutResId, @Nullable List<ImageEmailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, ImageEmailBean baseResponse) {
        // The cast requires iv_pic to be an ImageView in the item layout.
        ImageView ivPhoto = (ImageView) viewHolder.getView(R.id.iv_pic);
        // With an empty path no image load starts and iv_pic is cleared.
        if (!StringUtils.isEmpty(baseResponse.getImgPath())) {
            GlideUtils.setPhotoImage(baseResponse.getImgPath(), ivPhoto);
        } else {
            // Clearing through Glide also cancels any load a recycled row had started, so an old
            // image cannot appear in this row.
            Glide.with(getContext()).clear(ivPhoto);
        }
        String fileName = baseResponse.getFileName();
        // Hiding the label when the name is empty stops a recycled row from showing an earlier
        // file name.
        if (!StringUtils.isEmpty(fileName)) {
            viewHolder.setVisible(R.id.tv_file_name, true);
            viewHolder.setText(R.id.tv_file_name, fileName);
        }else {
            viewHolder.setVisible(R.id.tv_file_name, false);
        }
    }
}
