/*
 * Shows contacts as rows with the nickname, department name and avatar; loading the avatar is left
 * to GlideUtils.setPhotoImage.
 */
package com.telritro.wsdj.ui.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.wsdj.R
import com.telritro.wsdj.model.contact.ContactsList
import com.telritro.wsdj.utils.glide.GlideUtils

class LiveUserAdapter(layoutResId:Int,data: List<ContactsList>) :
    BaseQuickAdapter<ContactsList, BaseViewHolder>(layoutResId,data as MutableList<ContactsList>) {

    override fun convert(holder: BaseViewHolder, item: ContactsList) {
        holder.setText(R.id.tv_nick_name, item.nickname)
        holder.setText(R.id.tv_content, item.deptname)
        // No empty-URL check is made here: imgurl goes straight to setPhotoImage, which is called
        // without a context.
        GlideUtils.setPhotoImage(item.imgurl,holder.getView<ImageView>(R.id.iv_head_portrait))
    }
}
