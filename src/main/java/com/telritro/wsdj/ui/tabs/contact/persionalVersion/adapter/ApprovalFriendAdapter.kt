/*
 * Binds each ApprovalFriendBean to a row of item_approval_friend for a friend-request list. The
 * owner image is loaded as a circle through GlideUtils using the application context. The
 * nickname, creation time and message fill the text views, with the message prefixed by a fixed
 * label. LoadMoreModule adds the library's paged-loading support.
 */
package com.telritro.wsdj.ui.tabs.contact.persionalVersion.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.ApprovalFriendBean
import com.telritro.wsdj.utils.glide.GlideUtils

class ApprovalFriendAdapter(layoutResId: Int) :
    BaseQuickAdapter<ApprovalFriendBean, BaseViewHolder>(R.layout.item_approval_friend), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: ApprovalFriendBean) {
        val iv_header = helper.getView<ImageView>(com.zx.dmxd.R.id.iv_header)
        GlideUtils.setCircleImage(App.getApp(), item.ownerimgurl, iv_header)
        helper.setText(R.id.tv_applicat, item.nickname)
        helper.setText(R.id.tv_approval_time, item.createtime)
        helper.setText(R.id.tv_approval_msg, "验证消息：" + item.message)

    }

}
