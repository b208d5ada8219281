/*
 * Binds each ContactsBean to an org_related_member_item row, showing the avatar from imgurl
 * through GlideImageUtils, the nickname as the title and a checkbox that mirrors isSelected. The
 * list given to the constructor becomes the adapter's data.
 */
package com.ralverex.organization.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralverex.base.utils.GlideImageUtils;
import com.ralverex.organization.R;
import com.ralverex.organization.beans.ContactsBean;
import com.ralverex.organization.databinding.OrgRelatedMemberItemBinding;

import java.util.List;

public class RelatedMemberListAdapter extends BaseQuickAdapter<ContactsBean, BaseDataBindingHolder<OrgRelatedMemberItemBinding>> {
    public RelatedMemberListAdapter(List<ContactsBean> list) {
        super(R.layout.org_related_member_item, list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<OrgRelatedMemberItemBinding> helper, ContactsBean item) {
        OrgRelatedMemberItemBinding binding = helper.getDataBinding();
        GlideImageUtils.loadImage(getContext(), item.getImgurl(), binding.ivImage);
        binding.tvTitle.setText(item.getNickname());
        // The checkbox only reads the bean's flag, so a changed selection shows on screen only
        // after this item is bound again.
        binding.checkbox.setChecked(item.isSelected());
    }
}
