/*
 * Binds group and single chats on the forward screen with their session name and avatar. The
 * public checkMod flag controls the selection checkbox: true hides it and false shows it. The flag
 * is read at bind time, so changing it affects only rows bound afterwards unless the adapter is
 * refreshed.
 */
package com.telritro.wsdj.chat.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.wsdj.model.conversation.ImSession
import com.telritro.wsdj.ui.netfile.kt.setImageHeader
import com.telritro.wsdj.utils.glide.GlideUtils
import com.zx.dmxd.R

/**
 * 转发界面展示群聊和单聊
 */

class ForwardAdapter(layoutResId: Int, data: List<ImSession?>?) :
    BaseQuickAdapter<ImSession, BaseViewHolder>(layoutResId, data as MutableList<ImSession>?) {

    var checkMod = true

    override fun convert(holder: BaseViewHolder, item: ImSession) {
        holder.setText(R.id.tv_name_forward, item.sessionname)
        val iv_forward = holder.getView<ImageView>(R.id.iv_head_forward)
        val checkBox = holder.getView<CheckBox>(R.id.cb_select_forward)
        if (checkMod) {
            checkBox.visibility = View.GONE
        } else {
            checkBox.visibility = View.VISIBLE
        }

        // grouptype "5" loads the session's own image as a round avatar; every other grouptype
        // gets a header image that setImageHeader chooses from the type string.
        if ("5" == item.grouptype) {
            GlideUtils.setCircleImage(
                context, item.sessionimg,
                iv_forward
            )
        } else {
            val grouptype: String = item.grouptype
            setImageHeader(iv_forward, grouptype)
        }
    }
}
