/*
 * Binds department beans to rows of a management list, showing the short name and an icon chosen
 * by dwtype: 0 gives the organization icon and 1 gives the default department icon. The owner can
 * register a drag-start callback through the setter.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.zx.dmxd.R;

import java.util.List;

public class DeptManagementAdapter extends BaseQuickAdapter<NewDeptBean, BaseViewHolder> {
    public interface startDragListener {
        void startDragItem(BaseViewHolder vh);
    }

    /**
     * Stays null until setDraglistener is called.
     */
    startDragListener draglistener;

    public void setDraglistener(startDragListener draglistener) {
        this.draglistener = draglistener;
    }

    public DeptManagementAdapter(int layoutResId, List<NewDeptBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewDeptBean item) {
        LogUtils.d("拿到的部门信息数据： DeptManagementAdapter " + item.getDeptname() + " dwtype = " + item.getDwtype());
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getAbbrname());
        ImageView imageView = helper.getView(R.id.iv_portrait);
        // A dwtype other than 0 or 1 sets no image, so a reused row keeps whatever icon it last
        // showed.
        if (item.getDwtype() == 0) {
            imageView.setImageResource(com.telritro.wsdj.R.drawable.icon_orgazine_new);
        } else if (item.getDwtype() == 1) {
            imageView.setImageResource(com.telritro.wsdj.R.mipmap.icon_dept_default);
        }
    }

}
