package com.ralverex.filedisk.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralverex.filedisk.R
import com.ralverex.filedisk.beans.UploadFileInfo

/**
 * 待上传文件列表：名称、大小和时间；未上传的文件显示 iv_menu（移除），已上传的隐藏它并标明“已上传”。
 */
class DiskUploadAdapter(layoutResId: Int, data: List<UploadFileInfo>?) :
    BaseQuickAdapter<UploadFileInfo, BaseViewHolder>(layoutResId, data as MutableList<UploadFileInfo>?) {

    override fun convert(holder: BaseViewHolder, item: UploadFileInfo) {
        val imageView: ImageView = holder.getView(R.id.iv_img_type)
        imageView.setImageResource(DiskFolderAdapter.iconOf(item.name))
        holder.setText(R.id.tv_file_name, item.name)
        holder.setText(R.id.tv_file_size, item.fileSize)
        holder.setText(R.id.tv_time, if (item.isUpload) context.getString(R.string.file_uploaded) else item.time)
        holder.setGone(R.id.iv_menu, item.isUpload)
    }
}
