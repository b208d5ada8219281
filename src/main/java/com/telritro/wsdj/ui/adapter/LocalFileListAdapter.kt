/*
 * Binds each FileList entry to a list row, showing a shortened, URL-decoded file name, the
 * creation time and a type icon chosen from the raw file name.
 */
package com.telritro.wsdj.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.wsdj.ui.netfile.bean.FileList
import com.telritro.wsdj.ui.netfile.kt.cutFileName
import com.telritro.wsdj.ui.netfile.kt.setFileIcon
import com.zx.dmxd.R

import java.net.URLDecoder

class LocalFileListAdapter(layoutResId: Int, data: List<FileList>) :
    BaseQuickAdapter<FileList, BaseViewHolder>(layoutResId, data as MutableList<FileList>) {

    override fun convert(holder: BaseViewHolder, item: FileList) {

        // The name is shortened by cutFileName first and then URL-decoded as UTF-8, so percent
        // escapes and plus signs in the stored name show as plain characters.
        holder.setText(R.id.tv_title, URLDecoder.decode(cutFileName(item.file_name), "utf-8"))
        holder.setText(com.telritro.wsdj.R.id.tv_time, item.create_time)
        val img = holder.getView<ImageView>(com.telritro.wsdj.R.id.iv_img_type)
        img.setFileIcon(item.file_name)

    }
}
