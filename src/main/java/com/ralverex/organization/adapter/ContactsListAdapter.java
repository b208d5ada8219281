/*
 * Shows a paged list of contacts, each row with an avatar, nickname, phone and a checkbox. The
 * library's load-more support comes in through LoadMoreModule.
 */
package com.ralverex.organization.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralverex.base.utils.GlideImageUtils;
import com.ralverex.organization.R;
import com.ralverex.organization.beans.ContactsBean;
import com.ralverex.organization.databinding.OrgContactsItemBinding;

import java.util.List;

public class ContactsListAdapter
        extends BaseQuickAdapter<ContactsBean, BaseDataBindingHolder<OrgContactsItemBinding>>
        implements LoadMoreModule {
    public ContactsListAdapter(List<ContactsBean> data) {
        super(R.layout.org_contacts_item,data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<OrgContactsItemBinding> holder, ContactsBean item) {
        OrgContactsItemBinding dataBinding = holder.getDataBinding();
        // The avatar is loaded through GlideImageUtils into the row's image view.
        GlideImageUtils.loadImage(getContext(), item.getImgurl(),dataBinding.ivImage);
        dataBinding.tvTitle.setText(item.getNickname());
        dataBinding.tvPhone.setText(item.getPhone());
        // The checkbox only mirrors the bean's selected flag; to change it, update the bean and
        // then notify the adapter.
        dataBinding.checkbox.setChecked(item.isSelected());
    }
}
