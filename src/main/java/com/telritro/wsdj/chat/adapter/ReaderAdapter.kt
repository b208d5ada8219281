/*
 * Binds each session member in a read-receipt list to a row. Each row shows a round avatar loaded
 * from imgurl, with the member's nickname set as the row text.
 */
package com.telritro.wsdj.chat.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.wsdj.R
import com.telritro.wsdj.model.conversation.ImSessionMember
import com.telritro.wsdj.utils.glide.GlideUtils

class ReaderAdapter(layoutResId: Int, data: List<ImSessionMember>?) :
    BaseQuickAdapter<ImSessionMember, BaseViewHolder>(layoutResId, data as MutableList<ImSessionMember>?) {

    override fun convert(holder: BaseViewHolder, item: ImSessionMember) {
        val iv = holder.getView<ImageView>(R.id.iv_head)
        GlideUtils.setCircleImage(context, item.imgurl, iv)
        holder.setText(R.id.tv_name, item.nickname)
    }
}
