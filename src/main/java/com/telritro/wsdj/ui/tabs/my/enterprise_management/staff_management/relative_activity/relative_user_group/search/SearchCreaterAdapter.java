/*
 * Binds each ContactsList item to a contact row. The image URL is loaded as a circular portrait
 * through GlideUtils, and the nickname fills the name text. The list given to the constructor
 * becomes the adapter's data.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ItemContactBottomNewBinding;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.utils.glide.GlideUtils;

import java.util.List;

public class SearchCreaterAdapter extends BaseQuickAdapter<ContactsList, BaseDataBindingHolder<ItemContactBottomNewBinding>> {

    public SearchCreaterAdapter(List<ContactsList> list) {
        super(R.layout.item_contact_bottom_new, list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemContactBottomNewBinding> baseDataBindingHolder, ContactsList bean) {
        ItemContactBottomNewBinding binding = baseDataBindingHolder.getDataBinding();
        // Called on every bind, so a recycled row is given this item's portrait again.
        GlideUtils.setCircleImage(getContext(), bean.getImgurl(), binding.ivPortrait);
        binding.tvName.setText(bean.getNickname());
    }
}
