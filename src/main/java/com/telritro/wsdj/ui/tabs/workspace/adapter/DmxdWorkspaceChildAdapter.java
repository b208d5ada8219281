/*
 * Binds one group's applications to grid tiles. A tile named with the add label shows the footer
 * layout and hides the content layout, and every other tile does the reverse. Each tile's icon URL
 * is chosen by application type and carries the stored token as access_token. Glide loads it with
 * a default app icon as placeholder and fallback.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplicationBean;
import com.ralverex.base.global.ApiName;

import java.util.List;

public class DmxdWorkspaceChildAdapter extends BaseQuickAdapter<ApplicationBean, BaseViewHolder> {

    public DmxdWorkspaceChildAdapter(int layoutResId, @Nullable List<ApplicationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplicationBean item) {
        if ("添加".equals(item.getAppname())) {
            helper.setGone(R.id.rl_footer_add, false);
            helper.setGone(R.id.rl_content, true);
        } else {
            helper.setGone(R.id.rl_footer_add, true);
            helper.setGone(R.id.rl_content, false);
        }
        ImageView imageView = helper.getView(R.id.iv_item);
        // The token is read again on every bind, so a new stored token applies from the next bind.
        String token = MmkvUtil.getInstance().getToken();
        String imgUrl = "";
        // Type "4" downloads the file named by imgurl under the service code; service "S" and
        // imgurl "i.png" give the domain plus "/faas/fileapi/download/S/i.png?access_token=" and
        // the token.
        if ("4".equals(item.getType())) {
            imgUrl = ApiName.getDomainNameUrl() + "/faas/" + "fileapi/download/" + item.getServicecode() + "/" + item.getImgurl() + "?access_token=" + token ;
        } else {
            // Every other type fetches the logo by appid, with isup "0" for type "5" and "1" for
            // the rest, including a null type.
            imgUrl = ApiName.Project_Api.Project_Appinfomgr + "appinfo/api/getLogoStream?appid=" + item.getAppid() + "&isup=" +
                    ("5".equals(item.getType()) ? "0" : "1") + "&access_token=" + token;
        }

        Glide.with(getContext())
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_default_app)
                .error(R.mipmap.icon_default_app)
                .dontAnimate()
                .centerCrop()
                .into(imageView);
        // The name is set for every tile, including the add tile.
        helper.setText(R.id.tv_child, item.getAppname());
    }
}
