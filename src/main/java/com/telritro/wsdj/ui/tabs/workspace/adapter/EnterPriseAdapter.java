package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.utils.GlideImageUtils;

import java.util.List;

public class EnterPriseAdapter extends BaseQuickAdapter<NewDeptBean, BaseViewHolder> {
    public EnterPriseAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewDeptBean item, @NonNull List<?> payloads) {
        // A non-empty payload refreshes the checkbox, and the local icon of a department without
        // a logo, from the item. Name and logo keep what the last full bind set.
        if (payloads.isEmpty()) {
            super.convert(helper, item, payloads);
        } else {
            //有更新标识，进行局部更新 CheckBox控件
            CheckBox checkBox = helper.getView(R.id.cb_check);
            checkBox.setChecked(item.isSelected());
            if (TextUtils.isEmpty(item.getLogo())) {
                ImageView iv_icon = helper.getView(R.id.iv_icon);
                iv_icon.setImageResource(item.isSelected() ? R.mipmap.icon_enterprise_select : R.mipmap.icon_enterprise_unselect);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, NewDeptBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // A department with a logo loads it from the logo download endpoint. Without one, the
        // local icon follows the selection state, and a payload refresh updates that icon too.
        if (!TextUtils.isEmpty(item.getLogo())) {
            String token = MmkvUtil.getInstance().getToken();
            String path = ApiName.Project_Api.Project_Userresource + "api/downloadDeptLogo?fileId=" + item.getLogo() + "&access_token=" + token;
            GlideImageUtils.loadImage(getContext(), path, iv_icon);
        }else {
            if (item.isSelected()){
                iv_icon.setImageResource(R.mipmap.icon_enterprise_select);
            }else {
                iv_icon.setImageResource(R.mipmap.icon_enterprise_unselect);
            }
        }
        CheckBox checkBox = helper.getView(R.id.cb_check);
        checkBox.setChecked(item.isSelected());
        helper.setText(com.zx.dmxd.R.id.tv_name, item.getDeptname());
    }
}
