/*
 * Renders a breadcrumb of parent departments, one item per level. Every item except the last shows
 * its full name followed by ">" in gray. The last item shows its name in the main blue color,
 * shortened if it is long.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.DeptNavigationBean;

import java.util.List;

public class DeptNavigationAdapter extends BaseQuickAdapter<DeptNavigationBean, BaseViewHolder> {

    public DeptNavigationAdapter(int layoutResId, List<DeptNavigationBean> data) {
        super(layoutResId, data);
        LogUtils.d("setsite DeptNavigationAdapter 初始化");
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptNavigationBean item) {
        LogUtils.d("setsite DeptNavigationAdapter name = " + item.getParentDeptName());
        String temp = item.getParentDeptName();
        // A null parent name would throw here, because length is read before any check.
        int length = item.getParentDeptName().length();
        // Long names are shortened to their first and last two characters
        if (length > 10) {
            // For a 12-character name, length - 2 is 10, so the text becomes characters 0–1, then
            // "...", then characters 10–11. Names of 10 or fewer characters pass through
            // unchanged.
            temp = item.getParentDeptName().substring(0, 2) + "..." + item.getParentDeptName().substring(length - 2, length);
        }
        TextView textView = helper.getView(R.id.tv_tip);
        // Only the last crumb uses the shortened text. Earlier crumbs show the full name, so long
        // names there are not cut.
        if (item.isLast()) {
            textView.setText(temp);
            textView.setTextColor(getContext().getResources().getColor(R.color.main_color_blue));
        } else {
            textView.setText(item.getParentDeptName() + ">");
            textView.setTextColor(getContext().getResources().getColor(R.color.gray));
        }
    }
}
