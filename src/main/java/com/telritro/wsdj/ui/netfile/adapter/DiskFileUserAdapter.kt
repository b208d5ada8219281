/*
 * Fills BaseQuickAdapter rows for FileAuthUser items, showing each nickname with an icon, an
 * access label and a menu icon whose visibility depends on user_type.
 */
package com.telritro.wsdj.ui.netfile.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralverex.filedisk.R
import com.ralverex.filedisk.beans.FileAuthUser

/**
 * The given list is cast rather than copied, so the adapter works on the caller's own list
 * instance.
 */
class DiskFileUserAdapter(layoutResId: Int, data: List<FileAuthUser>?) :
    BaseQuickAdapter<FileAuthUser, BaseViewHolder>(layoutResId, data as MutableList<FileAuthUser>?) {

    override fun convert(holder: BaseViewHolder, item: FileAuthUser) {
        holder.setText(R.id.tv_file_name, item.nickname)
        val imageView = holder.getView<ImageView>(R.id.iv_menu)
        // For example, user_type "0" gets the owner icon, the admin label and a hidden menu; "1"
        // and "2" both get the visitor icon, with read-write or read-only labels. Any other value
        // sets nothing, so a recycled holder keeps the earlier row's icon, label and visibility.
        when (item.user_type) {
            "0" -> {
                holder.setImageResource(R.id.iv_img_type, R.drawable.file_ic_user_ow)
                holder.setText(R.id.tv_file_auth, R.string.file_admin)
                // INVISIBLE still reserves the menu icon's layout space.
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
