/*
 * Binds Post items as checkable rows with a name and a hidden icon frame; a payload rebind only
 * refreshes the checkbox.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;

import java.util.List;

public class WkPostListAdapter2 extends BaseQuickAdapter<Post, BaseViewHolder> {


    /**
     * 实现构造方法
     *
     * @param layoutResId 布局的id
     */
    public WkPostListAdapter2(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, Post item, final List<?> payloads) {
        // An empty payload list leads to the full bind below; otherwise the payload is ignored and
        // the checked state is taken from item.
        if (payloads.isEmpty()) {
            super.convert(helper, item, payloads);
        } else {
            CheckBox checkBox = helper.getView(R.id.cb_check);
            checkBox.setChecked(item.isSelected());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Post item) {
        CheckBox checkBox = helper.getView(R.id.cb_check);
        checkBox.setChecked(item.isSelected());
        helper.setText(com.zx.dmxd.R.id.tv_name, item.getPostname());
        helper.setImageResource(R.id.iv_icon, R.drawable.icon_ss_post);
        // The icon is set but its frame is hidden, so only the checkbox and name are visible.
        helper.setGone(R.id.fl_icon, true);
    }

}
