package com.ralverex.filedisk.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralverex.filedisk.R
import com.ralverex.filedisk.beans.Folder
import java.net.URLDecoder

/**
 * 文件夹路径（面包屑）列表：每一级显示一个名称，除第一级外前面加分隔符。
 * 第一级是分区，只有 part_name；之后各级是文件夹，显示 file_name。
 */
class DiskFileNameAdapter(layoutResId: Int, data: List<Folder>?) :
    BaseQuickAdapter<Folder, BaseViewHolder>(layoutResId, data as MutableList<Folder>?) {

    override fun convert(holder: BaseViewHolder, item: Folder) {
        val name = item.file_name ?: item.part_name ?: ""
        val shown = try {
            URLDecoder.decode(name, "utf-8")
        } catch (e: Exception) {
            name
        }
        holder.setText(R.id.tv_file_name, if (getItemPosition(item) > 0) " > $shown" else shown)
    }
}
