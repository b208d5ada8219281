/*
 * Binds one post of a member to a label with its postname, as the nested list inside each member
 * row.
 */
package com.telritro.wsdj.ui.tabs.contact.my_user_group.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telritro.wsdj.R
import com.telritro.wsdj.ui.tabs.contact.my_user_group.bean.UserGroupMenberWithPostBean

class MyUserGroupMenberPostAdapter : BaseQuickAdapter<UserGroupMenberWithPostBean.MenberBean.MenberPostBean, BaseViewHolder>(
    R.layout.item_user_group_menber_post, null
) {
    override fun convert(helper: BaseViewHolder, item: UserGroupMenberWithPostBean.MenberBean.MenberPostBean) {
        //用户岗位
        helper.setText(R.id.tv_menber_post, item.postname)

    }

}
