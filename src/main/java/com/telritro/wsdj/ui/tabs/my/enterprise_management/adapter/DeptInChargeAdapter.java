/*
 * Fills a list row with either a person or a department from a combined list. A person row shows
 * the nickname and a circular portrait loaded from the row's image URL, and a department row shows
 * the department name and a fixed department icon. The delete icon is hidden on every row.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptInChargeBean;
import com.telritro.wsdj.utils.glide.GlideUtils;

import java.util.List;

public class DeptInChargeAdapter extends BaseQuickAdapter<DeptInChargeBean.WorkAndUserBean, BaseViewHolder> {
    public DeptInChargeAdapter(int layoutResId, List<DeptInChargeBean.WorkAndUserBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, DeptInChargeBean.WorkAndUserBean item) {
        TextView tvName = (TextView) helper.getView(R.id.tv_dept_name);
        // This portrait id comes from a different package's R class than the other views in this
        // row.
        ImageView headImage = (ImageView) helper.getView(com.zx.dmxd.R.id.iv_portrait);
        ImageView deleteImage = (ImageView) helper.getView(R.id.iv_delete);
        deleteImage.setVisibility(View.GONE);
        // Only objType "0" loads a portrait. "1" sets the department name and the department icon,
        // and other values set nothing.
        if (("0").equals(item.getObjType())) { //人员
            tvName.setText(item.getNickname());
            GlideUtils.setCircleImage(getContext(), item.getImgurl(), headImage);
        }else if (("1").equals(item.getObjType())) { //部门
            tvName.setText(item.getDeptname());
            // Cancels any Glide load still pending on this recycled ImageView, so a late person
            // portrait cannot overwrite the department icon set next.
            Glide.with(getContext()).clear(headImage);
            headImage.setImageResource(R.mipmap.icon_dept_default);
        }
    }
}
