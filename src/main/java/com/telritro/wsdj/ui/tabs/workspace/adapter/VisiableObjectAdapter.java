/*
 * Lists selectable visible objects, each with a name, a checkbox and a rounded icon, and collects
 * the checked ones. A full bind sets all three from the item. A payload bind only resets the
 * checkbox and takes the state from the first payload, not from the bound item.
 * getVisibleObjectEntitySelections scans the adapter data and returns the checked entries in list
 * order.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.workspace.model.VisibleObjectEntity;
import com.ralverex.base.utils.GlideImageUtils;

import java.util.ArrayList;
import java.util.List;

public class VisiableObjectAdapter extends BaseQuickAdapter<VisibleObjectEntity, BaseViewHolder> {
    public VisiableObjectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VisibleObjectEntity item, @NonNull List<?> payloads) {
        if (payloads.isEmpty()) {
            super.convert(helper, item, payloads);
        } else {
            //有更新标识，进行局部更新 CheckBox控件
            VisibleObjectEntity newItem = (VisibleObjectEntity) payloads.get(0);
            CheckBox checkBox = helper.getView(R.id.cb_check);
            checkBox.setChecked(newItem.isChecked());
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, VisibleObjectEntity item) {
        helper.setText(com.zx.dmxd.R.id.tv_name, item.getName());
        CheckBox checkBox = helper.getView(R.id.cb_check);
        checkBox.setChecked(item.isChecked());
        ImageView imageView = helper.getView(R.id.iv_icon);
        // The image is center-cropped to the view, then its corners are rounded with a 10 pixel
        // radius; the portrait drawable covers loading and failure.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_portrait)
                .error(R.drawable.icon_portrait)
                .transform(new CenterCrop(),new RoundedCorners(10))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideImageUtils.loadRoundedCornersImageRequest(getContext(), item.getIcon(), imageView, options);
    }

    /**
     * 获取选择的可见对象
     */
    public List<VisibleObjectEntity> getVisibleObjectEntitySelections(){
        // Builds a new list that holds the same entry objects as the adapter data; empty data or
        // no checked entries give an empty list.
        List<VisibleObjectEntity> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isChecked()){
                list.add(getData().get(i));
            }
        }
        return list;
    }
}
