/*
 * Binds each CommonContact row of this BaseQuickAdapter list: the nickname goes into the name text
 * view and the image URL is loaded as a circular portrait through GlideUtils.
 */
package com.telritro.wsdj.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.zx.dmxd.R;

import java.util.List;

public class CommonContactAdapter extends BaseQuickAdapter<CommonContact, BaseViewHolder> {
    public CommonContactAdapter(int layoutResId, List<CommonContact> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonContact commonContact) {

        holder.setText(R.id.tv_name, commonContact.getNickname());

        ImageView imageView = (ImageView) holder.getView(R.id.iv_portrait);
        // The image load uses the application context from App.getApp(), not the holder's view
        // context.
        GlideUtils.setCircleImage(App.getApp(), commonContact.getImgurl(), imageView);
    }
}
