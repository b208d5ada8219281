/*
 * Binds each NoticeBean to a notice row, showing its content, user name, creation time and an
 * avatar. The avatar URL is looked up in the local LitePal database, matching the notice's user id
 * against the userid column of ImSessionMember. If no member matches, or the member's image URL is
 * empty, the default portrait drawable is shown instead.
 */
package com.telritro.wsdj.chat.activity.group.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.wsdj.R
import com.telritro.wsdj.chat.model.NoticeBean
import com.telritro.wsdj.model.conversation.ImSessionMember
import com.telritro.wsdj.utils.glide.GlideUtils
import org.litepal.LitePal

/**
 * 功能描述：群公告列表适配器
 */
class NoticeAdapter(layoutResId: Int, data: List<NoticeBean>) :
    BaseQuickAdapter<NoticeBean, BaseViewHolder>(layoutResId, data as MutableList<NoticeBean>) {
    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        holder.setText(R.id.tv_content, item.getContent())
        holder.setText(com.zx.dmxd.R.id.tv_name, item.getUserName())
        holder.setText(R.id.tv_time, item.getCreateTime())
        // findFirst returns null when no row matches, which the check below handles.
        val userList = LitePal.where("userid=?", item.getUserId()).findFirst(ImSessionMember::class.java)
        if (userList != null && !TextUtils.isEmpty(userList.getImgurl())) {
            GlideUtils.setImage(context, userList.getImgurl(), holder.getView<ImageView>(R.id.iv_head))
        } else {
            holder.setImageResource(R.id.iv_head, R.drawable.icon_portrait)
        }
    }
}
