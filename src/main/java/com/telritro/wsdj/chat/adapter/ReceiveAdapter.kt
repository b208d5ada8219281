/*
 * Shows the avatar of each chosen group or single chat on the forward receiver screen. grouptype
 * "5" loads sessionimg as a round image, and any other grouptype gets a header image that
 * setImageHeader chooses from the type string.
 */
package com.telritro.wsdj.chat.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.wsdj.R
import com.telritro.wsdj.model.conversation.ImSession
import com.telritro.wsdj.ui.netfile.kt.setImageHeader
import com.telritro.wsdj.utils.glide.GlideUtils

/**
 * 转发选择接收者界面展示群聊和单聊
 */

class ReceiveAdapter(layoutResId: Int, data: List<ImSession>?) :
    BaseQuickAdapter<ImSession, BaseViewHolder>(layoutResId, data as MutableList<ImSession>?) {

    override fun convert(holder: BaseViewHolder, item: ImSession) {
        val iv = holder.getView<ImageView>(R.id.iv_head_forward)
        if ("5" == item.grouptype) {
            GlideUtils.setCircleImage(context, item.sessionimg, iv)
        } else {
            val grouptype: String = item.grouptype
            setImageHeader(iv, grouptype)
        }

    }
}
