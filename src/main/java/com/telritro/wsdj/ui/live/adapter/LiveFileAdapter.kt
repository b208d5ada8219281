/*
 * Lists attached LiveSaveInfo.fileurl items, and each row shows the file name and an icon chosen
 * from that name.
 */
package com.telritro.wsdj.ui.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.wsdj.R
import com.telritro.wsdj.ui.live.bean.LiveSaveInfo
import com.ralverex.filedisk.utils.setFileIcon

class LiveFileAdapter(layoutResId:Int,data: List<LiveSaveInfo.fileurl>) :
    BaseQuickAdapter<LiveSaveInfo.fileurl, BaseViewHolder>(layoutResId,data as MutableList<LiveSaveInfo.fileurl>) {

    override fun convert(holder: BaseViewHolder, item: LiveSaveInfo.fileurl) {
        holder.setText(R.id.tv_file_name,item.filename)
        //文件图标
        val ivFileIcon = holder.getView<ImageView>(R.id.iv_file_icon)
        // The icon is picked from the same filename string shown in the row.
        ivFileIcon.setFileIcon(item.filename)
    }



}
