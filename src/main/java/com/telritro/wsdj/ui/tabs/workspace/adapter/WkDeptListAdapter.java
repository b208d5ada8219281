/*
 * Lists departments with the abbreviated name, an icon chosen by unit type, and a checkbox that
 * can be hidden for the whole list. A payload bind only resets the checkbox, from the first
 * payload cast to NewDeptBean.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;

import java.util.List;

public class WkDeptListAdapter extends BaseQuickAdapter<NewDeptBean, BaseViewHolder> {
    /**
     * Defaults to true and is set by the two-argument constructor. It is public and read on each
     * full bind, so a change applies to rows bound after it.
     */
    public boolean showSelector = true;

    public WkDeptListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WkDeptListAdapter(int layoutId, boolean showSelector) {
        super(layoutId);
        this.showSelector = showSelector;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewDeptBean item, @NonNull List<?> payloads) {
        if (payloads.isEmpty()) {
            super.convert(helper, item, payloads);
        } else {
            //有更新标识，进行局部更新 CheckBox控件
            NewDeptBean dept = (NewDeptBean) payloads.get(0);
            CheckBox checkBox = helper.getView(R.id.cb_check);
            checkBox.setChecked(dept.isSelected());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, NewDeptBean item) {
        CheckBox checkBox = helper.getView(R.id.cb_check);
        checkBox.setChecked(item.isSelected());
        // Checked state is set before visibility, so a hidden checkbox still holds the item's
        // state.
        checkBox.setVisibility(showSelector ? View.VISIBLE : View.GONE);
        helper.setText(com.zx.dmxd.R.id.tv_name, item.getAbbrname());

        // Dwtype 0 and 1 set local icons, and any other value sets none, so a recycled row keeps
        // its previous icon.
        int type = item.getDwtype();
        if (type == 0) {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_orgazine_new);

        } else if (type == 1) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_dept_default);

        }
    }
}
