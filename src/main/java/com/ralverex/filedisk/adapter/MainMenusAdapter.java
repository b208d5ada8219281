/*
 * Binds each MainTopEntity to a menu tile. The entity holds a drawable resource id and a string
 * resource id, and both are resolved through the adapter's context at bind time.
 */
package com.ralverex.filedisk.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.beans.MainTopEntity;
import com.ralverex.filedisk.databinding.FileMainTopItemBinding;

import java.util.List;

public class MainMenusAdapter extends BaseQuickAdapter<MainTopEntity, BaseDataBindingHolder<FileMainTopItemBinding>> {


    public MainMenusAdapter(List<MainTopEntity> data) {
        super(R.layout.file_main_top_item, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<FileMainTopItemBinding> holder, MainTopEntity item) {
        FileMainTopItemBinding dataBinding = holder.getDataBinding();

        dataBinding.ivImage.setImageDrawable(getContext().getDrawable(item.getIconImg()));
        dataBinding.tvTitle.setText(getContext().getString(item.getTitle()));
    }
}
