package com.ralverex.filedisk.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralverex.filedisk.R
import com.ralverex.filedisk.beans.FileList
import java.net.URLDecoder

/**
 * 云盘文件列表：flag 为 "0" 的是文件夹，其余按文件名后缀显示图标。
 * 每行的 iv_menu 打开文件菜单（调用方用 addChildClickViewIds 注册）。
 */
class DiskFolderAdapter(layoutResId: Int, data: List<FileList>?) :
    BaseQuickAdapter<FileList, BaseViewHolder>(layoutResId, data as MutableList<FileList>?) {

    override fun convert(holder: BaseViewHolder, item: FileList) {
        val imageView: ImageView = holder.getView(R.id.iv_img_type)
        val fileName = item.file_name ?: ""
        if (item.flag == "0") {
            imageView.setImageResource(R.drawable.file_ic_folder)
            holder.setText(R.id.tv_title, decode(fileName))
        } else {
            imageView.setImageResource(iconOf(fileName))
            holder.setText(R.id.tv_title, decode(fileName))
        }
        holder.setText(R.id.tv_time, item.update_time ?: item.create_time ?: "")
    }

    companion object {
        /** 按文件名后缀取图标，分组与 utils/FileType.kt 的 FILE_TYPE_MAP 相同，其他类型用通用图标。 */
        fun iconOf(fileName: String): Int =
            when (fileName.substringAfterLast('.', "").lowercase()) {
                "bmp", "jpg", "jpeg", "png", "gif", "svg" -> R.drawable.file_ic_image
                "mp4", "avi", "mov", "wmv", "asf", "ts", "navi", "3gp", "3g2", "mkv", "f4v", "rmvb", "webm" -> R.drawable.file_ic_video
                "mp3", "wma", "wav", "mod", "ra", "cd", "aac", "vqf", "ape", "mid", "ogg", "m4a" -> R.drawable.file_ic_voice
                "xls", "xlsx" -> R.drawable.file_ic_excel
                "pdf" -> R.drawable.file_ic_pdf
                "ppt", "pptx" -> R.drawable.file_ic_ppt
                "doc", "docx" -> R.drawable.file_ic_word
                "txt", "text", "epub" -> R.drawable.file_ic_txt
                "rar", "zip", "7z" -> R.drawable.file_ic_zip
                else -> R.drawable.file_ic_file_another
            }
    }

    private fun decode(name: String): String = try {
        URLDecoder.decode(name, "utf-8")
    } catch (e: Exception) {
        name
    }
}
