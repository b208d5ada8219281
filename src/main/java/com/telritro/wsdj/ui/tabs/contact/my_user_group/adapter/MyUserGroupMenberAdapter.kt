/*
 * Binds each member of a user group to a row showing a round avatar, the nickname, a leader icon
 * and a nested list of the member's posts. For each bind a new MyUserGroupMenberPostAdapter is
 * built with a row-direction FlexboxLayoutManager, so post labels wrap onto further lines.
 */
package com.telritro.wsdj.ui.tabs.contact.my_user_group.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.telritro.wsdj.R
import com.telritro.wsdj.base.App
import com.telritro.wsdj.ui.tabs.contact.my_user_group.bean.UserGroupMenberWithPostBean
import com.telritro.wsdj.utils.glide.GlideUtils

class MyUserGroupMenberAdapter : BaseQuickAdapter<UserGroupMenberWithPostBean.MenberBean, BaseViewHolder>(
    R.layout.item_user_group_menber, null
), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: UserGroupMenberWithPostBean.MenberBean) {
        //加载用户头像
        GlideUtils.setCircleImage(
            App.getApp(), item.imgurl,
            helper.getView<View>(com.zx.dmxd.R.id.iv_portrait) as ImageView
        )
        //用户名称
        helper.setText(com.zx.dmxd.R.id.tv_name, item.nickname)
        // The leader icon is shown only when playrole is exactly "1"; null or any other value
        // hides it.
        if ("1" == item.playrole) {
            helper.setGone(R.id.iv_leader, false)
        } else {
            helper.setGone(R.id.iv_leader, true)
        }

        if (item.getUsergrouppostList() != null) {
            var beanList: List<UserGroupMenberWithPostBean.MenberBean.MenberPostBean> = item.usergrouppostList

            val postRv = helper.getView<RecyclerView>(R.id.rv_post)
            val adapter = MyUserGroupMenberPostAdapter()
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = FlexDirection.ROW
            postRv.layoutManager = layoutManager
            adapter.setList(beanList)
            postRv.adapter = adapter

        } else {
            // Clearing the nested adapter stops a recycled row from still showing the posts of the
            // member it held before.
            helper.getView<RecyclerView>(R.id.rv_post).adapter = null
        }
    }

}
