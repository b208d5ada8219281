/*
 * Shows watchers as a round avatar beside their username, with one LiveWatch per row.
 */
package com.telritro.wsdj.ui.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.wsdj.R
import com.telritro.wsdj.ui.live.bean.LiveWatch
import com.telritro.wsdj.utils.glide.GlideUtils

class WatchAdapter(layoutResId:Int, data: List<LiveWatch>) : BaseQuickAdapter<LiveWatch, BaseViewHolder>(layoutResId,data as MutableList<LiveWatch>) {

    override fun convert(holder: BaseViewHolder, item: LiveWatch) {
        val imageView = holder.getView<ImageView>(R.id.iv_head)
        // No empty check is made on headurl here, unlike the adapters that fall back to
        // icon_portrait.
        GlideUtils.setCircleImage(context, item.headurl, imageView)
        holder.setText(com.zx.dmxd.R.id.tv_name, item.username)
    }


}
