package com.ralverex.filedisk.adapter;

import android.view.Gravity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.beans.SingleClickBeans;
import com.ralverex.filedisk.databinding.FileTypeItemLayoutBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Shows each type filter as a centred checkable text. isCheck alone drives the checked state, so
 * exclusivity is up to the caller.
 */
public class TypeAdapter extends BaseQuickAdapter<SingleClickBeans, BaseDataBindingHolder<FileTypeItemLayoutBinding>> {
    public TypeAdapter(List<SingleClickBeans> data) {
        super(R.layout.file_type_item_layout, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<FileTypeItemLayoutBinding> helper, SingleClickBeans item) {
        FileTypeItemLayoutBinding binding = helper.getDataBinding();
        binding.tvContent.setText(item.getContent());
        binding.tvContent.setChecked(item.isCheck());
        binding.tvContent.setGravity(Gravity.CENTER);
    }
}
