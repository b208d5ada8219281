/*
 * Shows only the avatar of each chosen contact on the forward receiver screen. It loads imgurl
 * through GlideUtils.setImage with no fallback image and no name text.
 */
package com.telritro.wsdj.chat.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.wsdj.R
import com.telritro.wsdj.model.contact.ContactsList
import com.telritro.wsdj.utils.glide.GlideUtils

/**
 * 转发选择接收者界面展示联系人
 */

class ContactReceiveAdapter(layoutResId: Int, data: List<ContactsList>?) :
    BaseQuickAdapter<ContactsList, BaseViewHolder>(layoutResId, data as MutableList<ContactsList>?) {

    override fun convert(holder: BaseViewHolder, item: ContactsList) {
        val iv_forward = holder.getView<ImageView>(R.id.iv_head_forward)
        GlideUtils.setImage(
            context, item.imgurl,
            iv_forward
        )
    }
}
