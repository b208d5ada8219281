/*
 * Lists contacts. Entries of type "user" get a visible checkbox and a rounded remote avatar. Every
 * other entry gets a hidden checkbox and a fixed organisation icon. Payload binds update only the
 * checkbox, from the first payload, which must be a ContactsList.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.view.View;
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
import com.telritro.wsdj.model.contact.ContactsList;
import com.ralverex.base.utils.GlideImageUtils;

import java.util.List;

public class WkContactListAdapter extends BaseQuickAdapter<ContactsList, BaseViewHolder> {
    public WkContactListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ContactsList item, @NonNull List<?> payloads) {
        if (payloads.isEmpty()) {
            super.convert(helper, item, payloads);
        } else {
            //有更新标识，进行局部更新 CheckBox控件
            ContactsList newItem = (ContactsList) payloads.get(0);
            CheckBox checkBox = helper.getView(R.id.cb_check);
            checkBox.setChecked(newItem.isSelected());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsList item) {
        // The checked state is set for every row, even rows whose checkbox is hidden below.
        CheckBox checkBox = helper.getView(R.id.cb_check);
        checkBox.setChecked(item.isSelected());
        helper.setText(com.zx.dmxd.R.id.tv_name, item.getNickname());
        // The type match is exact and case-sensitive, and a null type takes the else branch.
        if ("user".equals(item.getType())) {
            checkBox.setVisibility(View.VISIBLE);
            ImageView imageView = helper.getView(R.id.iv_icon);
            // Center crop, then corners rounded with a 20 pixel radius, with the portrait drawable
            // while loading and on failure.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_portrait)
                    .error(R.drawable.icon_portrait)
                    .transform(new CenterCrop(), new RoundedCorners(20))
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            GlideImageUtils.loadRoundedCornersImageRequest(getContext(), item.getImgurl(), imageView, options);

        } else {
            checkBox.setVisibility(View.GONE);
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_orgazine_new);
        }
    }
}
