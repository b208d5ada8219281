/*
 * Renders each DeptTypeBean as a centred, checkable label showing its type name, using an item
 * layout from the filedisk module. The constructor's list becomes the adapter's data.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group.search;

import android.view.Gravity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DeptTypeBean;
import com.ralverex.filedisk.databinding.FileTypeItemLayoutBinding;

import java.util.List;

public class SearchTypeAdapter extends BaseQuickAdapter<DeptTypeBean, BaseDataBindingHolder<FileTypeItemLayoutBinding>> {
    public SearchTypeAdapter(List<DeptTypeBean> list) {
        super(R.layout.file_type_item_layout, list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<FileTypeItemLayoutBinding> baseDataBindingHolder, DeptTypeBean item) {
        FileTypeItemLayoutBinding binding = baseDataBindingHolder.getDataBinding();
        binding.tvContent.setText(item.getTypename());
        // The checked state is set from the bean on every bind, so a recycled row shows this
        // item's isCheck rather than a leftover state.
        binding.tvContent.setChecked(item.isCheck());
        binding.tvContent.setGravity(Gravity.CENTER);
    }
}
