package com.telritro.wsdj.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.chat.model.ChatModel;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.zx.dmxd.R;

import java.util.List;

public class ForwardSearchContactAdapter extends BaseQuickAdapter<ContactsList, BaseViewHolder> {

    public ForwardSearchContactAdapter(int layoutResId, List<ContactsList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsList item) {
        TextView tvDepartmentName = helper.getView(R.id.tv_name);
        tvDepartmentName.setText(item.getNickname());
        ImageView ivPortrait = helper.getView(R.id.iv_portrait);
        // Only "user" items load a portrait and online indicator; other items show the organisation
        // icon with the indicator hidden. getType() must not be null.
        if (item.getType().equals("user")) {
            GlideUtils.setContactHeader(getContext(), item.getImgurl(), ivPortrait);
            // This id comes from com.telritro.wsdj.R while the other ids come from com.zx.dmxd.R, so
            // the item layout must contain both.
            ImageView ivOnline = helper.getView(com.telritro.wsdj.R.id.iv_online);
            ChatModel.setUserOnline(getContext(), ivOnline, item.getTag_id());
        } else {
            ivPortrait.setImageResource(com.telritro.wsdj.R.drawable.icon_orgazine_new);
            helper.getView(com.telritro.wsdj.R.id.iv_online).setVisibility(View.GONE);
        }
    }

}
