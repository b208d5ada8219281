/*
 * Binds department beans to list rows, showing each department's short name and a portrait image.
 * With no from tag, the portrait is a round logo that Glide loads from a download URL built from
 * the logo file id and the stored access token. With a non-empty from tag, every row shows the
 * same fixed enterprise icon instead.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.zx.dmxd.R;
import com.ralverex.base.global.ApiName;

import java.util.List;

public class DeptListAdapter extends BaseQuickAdapter<NewDeptBean, BaseViewHolder> {
    /**
     * The token is read once, when the adapter is created, so a token that changes later is not
     * picked up by this instance.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private String from = "";

    public DeptListAdapter(int layoutResId, List<NewDeptBean> data) {
        super(layoutResId, data);

    }

    public DeptListAdapter(int layoutResId, List<NewDeptBean> data, String from) {
        super(layoutResId, data);
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewDeptBean item) {
        helper.setText(R.id.tv_name, item.getAbbrname());
        ImageView imageView = helper.getView(R.id.iv_portrait);
        // The two-argument constructor leaves from empty, so that adapter always loads remote
        // logos.
        if (TextUtils.isEmpty(from)) {
            String url = ApiName.Project_Api.Project_Userresource + "api/downloadDeptLogo?fileId=" + item.getLogo() + "&access_token=" + access_token;
            GlideUtils.setEnterpriseCircleImage(getContext(), url, imageView);
        } else {
            imageView.setImageResource(com.telritro.wsdj.R.mipmap.icon_enterprise_select);
        }
    }
}
