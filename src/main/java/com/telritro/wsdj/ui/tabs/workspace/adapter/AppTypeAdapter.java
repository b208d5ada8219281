/*
 * Shows selectable type tiles. Each tile's icon and border follow its AppTypeEntity, and the name
 * label is always hidden.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.workspace.model.AppTypeEntity;
import com.ralverex.base.utils.GlideImageUtils;

import java.util.List;

public class AppTypeAdapter extends BaseQuickAdapter<AppTypeEntity, BaseViewHolder> {

    public AppTypeAdapter(int layoutResId, @Nullable List<AppTypeEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AppTypeEntity item) {


        // An id of 0 means the icon is loaded from getPath() through GlideImageUtils. Any other id
        // is used directly as a drawable resource id.
        if (item.getId() == 0) {
            ImageView imageView = helper.getView(R.id.iv_icon);
            GlideImageUtils.loadImage(getContext(), item.getPath(), imageView);
        } else {
            helper.setImageResource(R.id.iv_icon, item.getId());
        }
        // Checked tiles get the stroked border, and all others get the plain background.
        if (item.isCheck()) {
            helper.setBackgroundResource(R.id.ll_content, R.drawable.four_round_corner_stroke_166de0);
        } else {
            helper.setBackgroundResource(R.id.ll_content, R.drawable.four_round_corner_e8e8e8);
        }
        helper.setGone(com.zx.dmxd.R.id.tv_name, true);
    }


}
