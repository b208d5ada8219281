/*
 * Fills BaseQuickAdapter rows for PartitionInfo items with a nickname, then picks the icon, access
 * label and menu visibility from user_type, using the same mapping as the file-user list.
 */
package com.telritro.wsdj.ui.netfile.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralverex.filedisk.R
import com.ralverex.filedisk.beans.PartitionInfo

/**
 * The list is cast to MutableList without copying, so the caller and the adapter share one list.
 */
class DiskPartUserAdapter(layoutResId: Int, data: List<PartitionInfo>?) :
    BaseQuickAdapter<PartitionInfo, BaseViewHolder>(layoutResId, data as MutableList<PartitionInfo>?) {

    override fun convert(holder: BaseViewHolder, item: PartitionInfo) {
        holder.setText(R.id.tv_file_name, item.nickname)
        val imageView: ImageView = holder.getView(R.id.iv_menu)
        // Only "0", "1" and "2" are handled: "0" hides the menu and shows admin, while the other
        // two show the menu. An unmatched type leaves the recycled holder's earlier state.
        when (item.user_type) {
            "0" -> {
                holder.setImageResource(R.id.iv_img_type, R.drawable.file_ic_user_ow)
                holder.setText(R.id.tv_file_auth, R.string.file_admin)
                imageView.visibility = View.INVISIBLE
            }
            "1" -> {
                holder.setImageResource(R.id.iv_img_type, R.drawable.file_ic_user_visitor)
                holder.setText(R.id.tv_file_auth, R.string.file_write_read)
                imageView.visibility = View.VISIBLE
            }
            "2" -> {
                holder.setImageResource(R.id.iv_img_type, R.drawable.file_ic_user_visitor)
                holder.setText(R.id.tv_file_auth, R.string.file_read_only)
                imageView.visibility = View.VISIBLE
            }
        }
    }
}
