/*
 * Binds each department bean to a list row: its abbreviated name fills the name text, the delete
 * icon is always hidden, and the portrait image is chosen by dwtype.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;

import java.util.List;

public class DeptAdapter extends BaseQuickAdapter<NewDeptBean, BaseViewHolder> {

    public DeptAdapter(int layoutResId, List<NewDeptBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewDeptBean item) {
        helper.setText(R.id.tv_dept_name, item.getAbbrname());
        ImageView ivDelete = (ImageView) helper.getView(R.id.iv_delete);
        ImageView ivPortrait = (ImageView) helper.getView(com.zx.dmxd.R.id.iv_portrait);
        //我用一个红色的减号标记代表在选择部门列表中选择了部门 减号消失，代表删除了
        ivDelete.setVisibility(View.GONE);
        // Only dwtype 1 (default department icon) and 0 (organisation icon) set an image; any
        // other value leaves whatever image the recycled row last showed.
        if (item.getDwtype()==1){
            ivPortrait.setImageResource(R.mipmap.icon_dept_default);
        }
        else if (item.getDwtype()==0){
            ivPortrait.setImageResource(R.drawable.icon_orgazine_new);
        }
    }
}
