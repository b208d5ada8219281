/*
 * Binds each ToolsBean into a list row. Name, description and icon go straight to their views, and
 * the action button reads 打开 for an installed tool or 安装 otherwise.
 */
package com.telritro.wsdj.ui.tabs.my.tools

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.dmxd.R

class ToolsAdapter(layoutResId: Int, data: List<ToolsBean>) : BaseQuickAdapter<ToolsBean, BaseViewHolder>(layoutResId, data as MutableList<ToolsBean>) {

    override fun convert(holder: BaseViewHolder, item: ToolsBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(com.telritro.wsdj.R.id.tv_content, item.content)
        holder.setImageResource(com.telritro.wsdj.R.id.iv_img_type, item.icon)
        // Rows are recycled, so both branches set the label to keep a previous row's text from
        // showing.
        if (item.isInstall){
            holder.setText(com.telritro.wsdj.R.id.btn_download, "打开")
        }else{
            holder.setText(com.telritro.wsdj.R.id.btn_download, "安装")

        }
    }
}
