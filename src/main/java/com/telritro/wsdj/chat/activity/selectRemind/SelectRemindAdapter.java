/*
 * Renders each session member as a row with a contact avatar loaded through GlideUtils and a
 * nickname. The row falls back to placeholder text when the nickname is empty.
 */
package com.telritro.wsdj.chat.activity.selectRemind;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.model.conversation.ImSessionMember;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.zx.dmxd.R;

import java.util.List;

public class SelectRemindAdapter extends BaseQuickAdapter<ImSessionMember, BaseViewHolder> {

    /**
     * Takes a raw List, so its items must be ImSessionMember or convert fails with a
     * ClassCastException.
     */
    public SelectRemindAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImSessionMember item) {
        ImageView view = helper.getView(R.id.iv_header);
        GlideUtils.setContactHeader(getContext(), item.getImgurl(), view);
        helper.setText(com.telritro.wsdj.R.id.tv_nick_name, StringUtil.isNotEmpty(item.getNickname()) ? item.getNickname() : "暂无昵称");

    }
}
