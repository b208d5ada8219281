/*
 * Binds ApplicationBean rows with an icon, a name, a toggle-style button and a description line.
 * The icon URL is built with the access token read at construction. Type "4" loads from the file
 * download service and other types from the logo stream. The button reads 取消 on a blue fill when
 * the item is selected and 添加 outlined otherwise.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplicationBean;
import com.ralverex.base.global.ApiName;

import java.util.List;

public class CommonApplistAdapter extends BaseQuickAdapter<ApplicationBean, BaseViewHolder> {

    /**
     * Read once at construction; every icon URL this adapter builds carries that value.
     */
    private String token;

    public CommonApplistAdapter(int layoutResId, List<ApplicationBean> data) {
        super(layoutResId, data);
        token = MmkvUtil.getInstance().getToken();
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplicationBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        String url = "";
        // Type "5" sends isup=0 and every other non-"4" type sends isup=1; for example, appid a of
        // type "2" gives getLogoStream?appid=a&isup=1&access_token=<token>.
        if ("4".equals(item.getType())) {
            url = ApiName.getDomainNameUrl() + "/faas/fileapi/download/" + item.getServicecode() + "/" + item.getImgurl() + "?access_token=" + token;
        } else {
            url = ApiName.Project_Api.Project_Appinfomgr + "appinfo/api/getLogoStream?appid=" + item.getAppid() + "&isup=" + ("5".equals(item.getType()) ? "0" : "1") + "&access_token=" + token;
        }
        Glide.with(getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_default_app)
                .error(R.mipmap.icon_default_app)
                .dontAnimate()
                .centerCrop()
                .into(ivIcon);
        helper.setText(com.zx.dmxd.R.id.tv_name, item.getAppname());
        // Both branches set text color, background and label together so a recycled row never
        // mixes styles from two states.
        if (item.isSelected()) {
            helper.setTextColor(R.id.btn_control, ContextCompat.getColor(getContext(), R.color.white));
            helper.setBackgroundResource(R.id.btn_control, R.drawable.two_big_round_corner_blue_4a96f0);
            helper.setText(R.id.btn_control, "取消");
        } else {
            helper.setTextColor(R.id.btn_control, ContextCompat.getColor(getContext(), R.color.blue_4a96f0));
            helper.setBackgroundResource(R.id.btn_control, R.drawable.two_big_round_corner_blue_4a96f0_white);
            helper.setText(R.id.btn_control, "添加");
        }

        // Type "4" shows the user name, and types "1", "2", "3" and "5" show the organization.
        // Other types clear tv_desc.
        if("1".equals(item.getType())){
            helper.setText(R.id.tv_desc, item.getOrgname());
        }else if("4".equals(item.getType())){
            helper.setText(R.id.tv_desc, item.getIusername());
        }else if("2".equals(item.getType())){
            helper.setText(R.id.tv_desc, item.getOrgname());
        }else if("3".equals(item.getType())){
            helper.setText(R.id.tv_desc, item.getOrgname());
        }else if("5".equals(item.getType())){
            helper.setText(R.id.tv_desc, item.getOrgname());
        }else{
            // Needed because a recycled row would otherwise keep the previous row's description.
            helper.setText(R.id.tv_desc, "");
        }

    }
}
