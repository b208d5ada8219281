/*
 * Binds each SingleClickBeans to one centred, checkable text row showing its content. The check
 * mark is taken from the bean's isCheck on each bind, so changing the selection means updating the
 * beans and notifying the adapter.
 */
package com.ralverex.filedisk.adapter;

import android.view.Gravity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.beans.SingleClickBeans;
import com.ralverex.filedisk.databinding.FileSortItemLayoutBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SortAdapter extends BaseQuickAdapter<SingleClickBeans, BaseDataBindingHolder<FileSortItemLayoutBinding>> {

    public SortAdapter(List<SingleClickBeans> data) {
        super(R.layout.file_sort_item_layout, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<FileSortItemLayoutBinding> helper, SingleClickBeans item) {
        FileSortItemLayoutBinding binding = helper.getDataBinding();
        binding.tvContent.setText(item.getContent());
        // The row mirrors the bean on every bind, so the bean list is the only place the selection
        // is kept.
        binding.tvContent.setChecked(item.isCheck());
        // Centring is set in code on each bind instead of depending on the layout file.
        binding.tvContent.setGravity(Gravity.CENTER);
    }
}
