/*
 * Binds each ChatGroupTypeBean to a row of file_type_item_layout, showing its name centered and
 * its check flag as the row's checked state.
 */
package com.telritro.wsdj.ui.tabs.contact.chat_group;

import android.view.Gravity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telritro.wsdj.R;
import com.ralverex.filedisk.databinding.FileTypeItemLayoutBinding;

import java.util.List;

//分类选项筛选器的适配器
public class SearchChatGroupTypeAdapter extends BaseQuickAdapter<ChatGroupTypeBean, BaseDataBindingHolder<FileTypeItemLayoutBinding>> {
    public SearchChatGroupTypeAdapter(List<ChatGroupTypeBean> typeLists) {
        super(R.layout.file_type_item_layout, typeLists);

    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<FileTypeItemLayoutBinding> holder, ChatGroupTypeBean item) {
        FileTypeItemLayoutBinding dataBinding = holder.getDataBinding();
        dataBinding.tvContent.setText(item.getTypeName());
        // The checked state is set on every bind, so a reused row never keeps the flag of an
        // earlier item.
        dataBinding.tvContent.setChecked(item.isCheck());
        dataBinding.tvContent.setGravity(Gravity.CENTER);
    }
}
