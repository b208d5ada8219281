/*
 * Binds a list of NewDeptBean to rows of the layout given at construction, showing each
 * department's ssdeptname in tv_abbr_name, once per row as BaseQuickAdapter binds it.
 */
package com.telritro.wsdj.ui.tabs.my.set.enterprise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;

import java.util.List;

public class DepListAdapter extends BaseQuickAdapter<NewDeptBean,BaseViewHolder> {


    public DepListAdapter(int layoutResId, List<NewDeptBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewDeptBean item) {
        helper.setText(R.id.tv_abbr_name,item.getSsdeptname());
    }
}
