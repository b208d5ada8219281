/*
 * Binds each LiveSaveInfo.LiveRule to a list row and shows only its rulename in the nick-name text
 * view.
 */
package com.telritro.wsdj.ui.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.wsdj.R
import com.telritro.wsdj.ui.live.bean.LiveSaveInfo

/**
 * The row layout passed as layoutResId must contain a view with id tv_nick_name.
 */
class LiveAuthUserAdapter(layoutResId:Int,data: List<LiveSaveInfo.LiveRule>) :
    BaseQuickAdapter<LiveSaveInfo.LiveRule, BaseViewHolder>(layoutResId,data as MutableList<LiveSaveInfo.LiveRule>) {

    override fun convert(holder: BaseViewHolder, item: LiveSaveInfo.LiveRule) {
        holder.setText(R.id.tv_nick_name, item.rulename)
    }
}
