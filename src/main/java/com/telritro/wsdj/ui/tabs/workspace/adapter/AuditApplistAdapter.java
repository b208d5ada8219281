/*
 * Binds ApplicationBean rows as checkable entries: each row loads an icon from a URL that carries
 * the stored access token, hides the action button and shows a checkbox mirroring the item's
 * selected flag. A non-empty payload refreshes only the checkbox, and isHasSelected reports the
 * first selected position.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplicationBean;
import com.ralverex.base.global.ApiName;

import java.util.List;

public class AuditApplistAdapter extends BaseQuickAdapter<ApplicationBean, BaseViewHolder> {

    /**
     * Read once in the constructor; a token stored later is not seen by this adapter, so icon URLs
     * keep the old one.
     */
    private String token;

    public AuditApplistAdapter(int layoutResId) {
        super(layoutResId);
        token = MmkvUtil.getInstance().getToken();
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplicationBean item, java.util.List<?> payloads) {
        // A non-empty payload only syncs the checkbox from item.isSelected(); the payload contents
        // themselves are not read.
        if (payloads.isEmpty()) {
            super.convert(helper, item, payloads);
        } else {
            CheckBox view = helper.getView(R.id.cb_check);
            view.setChecked(item.isSelected());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplicationBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);

        String url = "";
        // Type "4" downloads from the file service using servicecode and imgurl. Other types use
        // the logo stream, where isup is "0" for type "5" and "1" otherwise. For example, type "5"
        // with appid a gives getLogoStream?appid=a&isup=0&access_token=<token>.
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


        // Set on every bind so a recycled row always shows the checkbox, not the button.
        helper.setGone(R.id.btn_control, true);
        helper.setGone(R.id.cb_check, false);
        helper.setText(com.zx.dmxd.R.id.tv_name, item.getAppname());
        helper.setText(R.id.tv_desc, item.getAppdata());
        CheckBox view = helper.getView(R.id.cb_check);
        view.setChecked(item.isSelected());

    }

    /**
     * Returns the index of the first selected item, or -1 when none is selected or the list is
     * empty; flags false, true, true give 1.
     */
    public int isHasSelected() {
        int index = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected()) {
                index = i;
                break;
            }
        }
        return index;
    }

}
