/*
 * Fills each group-member row with a role label, an online indicator, a circular avatar and the
 * nickname.
 */
package com.telritro.wsdj.chat.activity.group.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.chat.model.ChatModel;
import com.telritro.wsdj.model.conversation.ImSessionMember;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;

import java.util.List;

public class GroupNumberAdapter extends BaseQuickAdapter<ImSessionMember, BaseViewHolder> {

    public GroupNumberAdapter(int layoutResId, List<ImSessionMember> data) {
        super(layoutResId, data);
    }

    public GroupNumberAdapter(int layoutResId, List<ImSessionMember> data, String nickname) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImSessionMember item) {
        /*群身份 */
        if (!"4".equals(item.getGrouptype()) || item.getIdentity()!= 1 ) {
            helper.setText(R.id.tv_group_owner, "");
        } else {
            helper.setText(R.id.tv_group_owner, "群主");
        }

        /* 创建人 for 其他群 */
        if (!("4".equals(item.getGrouptype()) || "5".equals(item.getGrouptype()))) {
            if (item.isIuser()) {
                helper.setText(R.id.tv_group_owner, "创建人");
            } else if (item.isAdmin()) {
                helper.setText(R.id.tv_group_owner, "负责人");
            } else {
                helper.setText(R.id.tv_group_owner, "");
            }
        }

        ImageView ivOnlineView = helper.getView(R.id.iv_online);
        // ChatModel sets the online indicator from the member's userid.
        ChatModel.setUserOnline(getContext(), ivOnlineView, item.getUserid());

        //头像
        ImageView ivHeadPortraitView = helper.getView(R.id.iv_head_portrait);
        GlideUtils.setCircleImage(App.getApp(),item.getImgurl(), ivHeadPortraitView);

        // When StringUtil.isNotEmpty rejects the nickname, the placeholder 无 is shown instead.
        helper.setText(R.id.tv_nick_name, StringUtil.isNotEmpty(item.getNickname()) ? item.getNickname() : "无");
    }
}
