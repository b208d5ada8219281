package com.ralverex.filedisk.adapter

import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralverex.filedisk.R
import com.ralverex.filedisk.beans.ContactsList

/**
 * 选择可访问的成员：部门等非 "user" 节点点击进入下一级，只有 "user" 行有勾选框 cb_file_add。
 * isSelected 的成员已有权限，勾选框选中且不可再点；isNotClick 的是本次已选的成员。
 */
class DiskAddUserAdapter(layoutResId: Int, data: List<ContactsList>?) :
    BaseQuickAdapter<ContactsList, BaseViewHolder>(layoutResId, data as MutableList<ContactsList>?) {

    override fun convert(holder: BaseViewHolder, item: ContactsList) {
        val isUser = "user" == item.type
        holder.setText(R.id.tv_name, item.nickname.ifEmpty { item.deptname ?: "" })
        val head: ImageView = holder.getView(R.id.iv_head)
        if (isUser) {
            Glide.with(head).load(item.imgurl).placeholder(R.drawable.file_ic_user_visitor).into(head)
        } else {
            head.setImageResource(R.drawable.file_ic_folder)
        }
        val checkBox: CheckBox = holder.getView(R.id.cb_file_add)
        holder.setGone(R.id.cb_file_add, !isUser)
        checkBox.isChecked = item.isSelected || item.isNotClick
        checkBox.isEnabled = !item.isSelected
        holder.setGone(R.id.tv_next, isUser)
    }
}
