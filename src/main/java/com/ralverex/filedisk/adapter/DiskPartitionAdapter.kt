package com.ralverex.filedisk.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralverex.filedisk.R
import com.ralverex.filedisk.beans.FilePartitionItem

/**
 * 分区列表：图标按分区类型 paer_type（"0" 主分区，"2" 普通分区），时间取更新时间，没有则取创建时间。
 */
class DiskPartitionAdapter(layoutResId: Int, data: List<FilePartitionItem>?) :
    BaseQuickAdapter<FilePartitionItem, BaseViewHolder>(layoutResId, data as MutableList<FilePartitionItem>?) {

    override fun convert(holder: BaseViewHolder, item: FilePartitionItem) {
        val imageView: ImageView = holder.getView(R.id.iv_img_type)
        imageView.setImageResource(
            if (item.paer_type == "0") R.drawable.file_ic_main_partition else R.drawable.file_ic_partition
        )
        holder.setText(R.id.tv_title, item.part_name ?: "")
        holder.setText(R.id.tv_time, item.update_time ?: item.create_time ?: "")
    }
}
