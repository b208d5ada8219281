package com.telritro.wsdj.ui.tabs.my.update_app

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.wsdj.model.update.UpdateVersion
import com.zx.dmxd.R

/**
 * Implementing LoadMoreModule is what gives the adapter its loadMoreModule.
 */
class VersionAdapter (layoutResId: Int) :
    BaseQuickAdapter<UpdateVersion, BaseViewHolder>(layoutResId),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: UpdateVersion) {
        // tv_version comes from com.zx.dmxd.R and tv_time from com.telritro.wsdj.R; both ids must
        // exist in the item layout.
        holder.setText(R.id.tv_version,  "v"+item.versionname)
        holder.setText(com.telritro.wsdj.R.id.tv_time,  item.itime)
    }


}
