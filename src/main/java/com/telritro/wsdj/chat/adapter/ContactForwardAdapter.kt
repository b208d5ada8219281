/*
 * Binds contacts on the forward screen, showing the name, a checkbox taken from isSelected, and an
 * avatar. Rows of type "user" get a round avatar, or the default portrait when imgurl is empty,
 * and their online icon is set through ChatModel. All other types show the organization icon with
 * the online icon hidden.
 */
package com.telritro.wsdj.chat.adapter

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.wsdj.base.App
import com.telritro.wsdj.chat.model.ChatModel
import com.telritro.wsdj.model.contact.ContactsList
import com.telritro.wsdj.utils.glide.GlideUtils
import com.zx.dmxd.R

/**
 * 转发界面展示联系人
 */

class ContactForwardAdapter(layoutResId: Int, data: List<ContactsList>?) :
    BaseQuickAdapter<ContactsList, BaseViewHolder>(layoutResId, data as MutableList<ContactsList>?) {

    override fun convert(helper: BaseViewHolder, contactsList: ContactsList) {
        helper.setText(R.id.tv_name_forward, contactsList.nickname)
        val iv_forward = helper.getView<ImageView>(R.id.iv_head_forward)
        val iv_online = helper.getView<ImageView>(R.id.iv_online)
        val checkBox = helper.getView<CheckBox>(R.id.cb_select_forward)
        // The checkbox mirrors the model's isSelected on every bind, so a selection change must be
        // written to the model or recycled rows show the old state.
        checkBox.isChecked = contactsList.isSelected

        if ("user" == contactsList.type) {
            if (TextUtils.isEmpty(contactsList.imgurl)) {
                iv_forward.setImageResource(R.drawable.icon_portrait)
            } else {
                GlideUtils.setCircleImage(App.getApp(), contactsList.imgurl, iv_forward)
            }
            ChatModel.setUserOnline(context, iv_online, contactsList.tag_id)
        } else {
            // Hidden for every type other than "user"; the user branch leaves this view's
            // visibility to ChatModel.setUserOnline.
            iv_online.visibility = View.GONE
            iv_forward.setImageResource(R.drawable.icon_orgazine_new)
        }
    }
}
