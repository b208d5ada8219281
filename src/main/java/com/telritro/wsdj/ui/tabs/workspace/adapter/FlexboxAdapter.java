/*
 * Shows visible objects as named chips whose icon and close view depend on the string data type.
 * Types "1" and "3" load a circle-cropped remote icon, each with its own fallback drawable. Types
 * "2", "4" and "5" show fixed local icons. Only type "1" lets the item decide whether the close
 * view is hidden, and the other listed types always show it. Any other type sets only the name, so
 * the icon and close view keep whatever the recycled holder last showed.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.ui.tabs.workspace.model.VisibleObjectEntity;
import com.zx.dmxd.R;
import com.ralverex.base.utils.GlideImageUtils;

import java.util.List;

public class FlexboxAdapter extends BaseQuickAdapter<VisibleObjectEntity, BaseViewHolder> {
    public FlexboxAdapter(int layoutResId, @Nullable List<VisibleObjectEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VisibleObjectEntity item) {
        helper.setText(R.id.tv_name, item.getName());

        ImageView imageView;
        RequestOptions options;
        if ("1".equals(item.getDataType())) {
            //创建者
            options = new RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(com.telritro.wsdj.R.drawable.ic_auth_admin)
                    .error(com.telritro.wsdj.R.drawable.ic_auth_admin)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            imageView = helper.getView(com.telritro.wsdj.R.id.iv_icon);
            GlideImageUtils.loadCircleImageCustomRequest(getContext(), item.getIcon(), imageView, options);
            // The close view is hidden when isHideDeleteView is true and visible otherwise.
            helper.setGone(R.id.iv_close, item.isHideDeleteView());

        } else if ("2".equals(item.getDataType())) {
            //部门
            helper.setImageResource(com.telritro.wsdj.R.id.iv_icon, com.telritro.wsdj.R.mipmap.res_icon_department);
            // Local icon with no network load, and the close view always shown.
            helper.setGone(R.id.iv_close, false);

        } else if ("3".equals(item.getDataType())) {
            //人员
            options = new RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(com.telritro.wsdj.R.mipmap.res_icon_person)
                    .error(com.telritro.wsdj.R.mipmap.res_icon_person)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Same load path as type "1", but with a person fallback icon and the close view
            // always shown.
            imageView = helper.getView(com.telritro.wsdj.R.id.iv_icon);
            GlideImageUtils.loadCircleImageCustomRequest(getContext(), item.getIcon(), imageView, options);
            helper.setGone(R.id.iv_close, false);

        } else if ("4".equals(item.getDataType())) {
            //群组
            helper.setImageResource(com.telritro.wsdj.R.id.iv_icon, com.telritro.wsdj.R.mipmap.res_icon_user_group2);
            helper.setGone(R.id.iv_close, false);

        } else if ("5".equals(item.getDataType())) {
            //岗位
            helper.setImageResource(com.telritro.wsdj.R.id.iv_icon, com.telritro.wsdj.R.mipmap.res_icon_post);
            helper.setGone(R.id.iv_close, false);
        }
    }
}
