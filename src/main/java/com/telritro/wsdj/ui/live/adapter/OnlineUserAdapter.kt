/*
 * Lists online viewers (WatchUser) as rows with the username, department and avatar.
 */
package com.telritro.wsdj.ui.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.wsdj.R
import com.telritro.wsdj.ui.live.bean.WatchUser
import com.telritro.wsdj.utils.glide.GlideUtils

/**
 * 在线用户适配器
 */
class OnlineUserAdapter(layoutResId:Int, data: List<WatchUser>) : BaseQuickAdapter<WatchUser, BaseViewHolder>(layoutResId,data as MutableList<WatchUser>) {

    override fun convert(holder: BaseViewHolder, item: WatchUser) {
        holder.setText(R.id.tv_nick_name, item.iusername)
        holder.setText(R.id.tv_content, item.deptname)
        // headurl goes straight to setPhotoImage with no empty check or placeholder here, and no
        // context is passed.
        GlideUtils.setPhotoImage(item.headurl,holder.getView<ImageView>(R.id.iv_head_portrait))
    }

}
