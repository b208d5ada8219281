/*
 * Renders a sectioned list of applications. Header entries wrap an AppManagerHeader and item
 * entries wrap an ApplicationBean, both inside AppManagerEntity. Headers switch between an empty
 * placeholder and add controls based on the entry's hasChild flag. Items show a logo fetched with
 * the stored token, a type badge, a description and a platform icon. The payload overloads repeat
 * only the flag- and type-driven visibility and badge work, so callers can refresh these after
 * changing flags without reloading images. getIds collects the application ids under one section.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.workspace.model.AppManagerEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.AppManagerHeader;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplicationBean;
import com.ralverex.base.global.ApiName;

import java.util.ArrayList;
import java.util.List;

public class AppManagerAdapter extends BaseSectionQuickAdapter<AppManagerEntity, BaseViewHolder> {
    /**
     * Read once in the constructor, so every logo URL this adapter builds carries the token that
     * was stored at that time.
     */
    private String token;

    public AppManagerAdapter(int layoutResId,int sectionHeadResId, List<AppManagerEntity> data) {
        super(layoutResId, sectionHeadResId, data);
        token = MmkvUtil.getInstance().getToken();
    }

    /**
     * Partial header refresh. With a payload, only the four visibility toggles run, matching the
     * full convertHeader below, and the title text is left as it is.
     */
    @Override
    protected void convertHeader(@NonNull BaseViewHolder viewHolder, AppManagerEntity item, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.convertHeader(viewHolder, item, payloads);
        } else {
            if (item.isHasChild()) {
                viewHolder.getView(R.id.ll_empty).setVisibility(View.GONE);
                viewHolder.getView(R.id.iv_empty).setVisibility(View.GONE);
                viewHolder.getView(com.zx.dmxd.R.id.iv_add).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.tv_add).setVisibility(View.VISIBLE);
            } else {
                viewHolder.getView(R.id.ll_empty).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.iv_empty).setVisibility(View.VISIBLE);
                viewHolder.getView(com.zx.dmxd.R.id.iv_add).setVisibility(View.GONE);
                viewHolder.getView(R.id.tv_add).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Partial item refresh. It updates the divider and the type badge but not the logo, name,
     * description or platform icon. Types "1" and "4" share icon_self_buid, as in the full bind. A
     * non-empty type outside "1" to "5" makes the badge visible without changing its image.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, AppManagerEntity item, @NonNull List<?> payloads) {
        if (payloads.isEmpty()) {
            super.convert(viewHolder, item, payloads);
        } else {
            // The cast assumes that non-header entries wrap an ApplicationBean. Anything else
            // throws ClassCastException.
            ApplicationBean product = (ApplicationBean) item.getObject();
            // The last child of a section hides its divider line.
            viewHolder.getView(R.id.view_line).setVisibility(item.isLastChild()?View.GONE:View.VISIBLE);
            if (TextUtils.isEmpty(product.getType())) {
                viewHolder.getView(R.id.iv_type).setVisibility(View.GONE);
            } else {
                viewHolder.getView(R.id.iv_type).setVisibility(View.VISIBLE);
                if("1".equals(product.getType()) || "4".equals(product.getType())){
                    viewHolder.setImageResource(R.id.iv_type,R.mipmap.icon_self_buid);
                }else if("2".equals(product.getType())){
                    viewHolder.setImageResource(R.id.iv_type,R.mipmap.icon_third);
                }else if("3".equals(product.getType())){
                    viewHolder.setImageResource(R.id.iv_type,R.mipmap.icon_base);
                }else if("5".equals(product.getType())){
                    viewHolder.setImageResource(R.id.iv_type,R.mipmap.icon_developing);
                }
            }
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, AppManagerEntity item) {
        ApplicationBean appinfoEntity = (ApplicationBean) item.getObject();
        ImageView imageView = helper.getView(R.id.iv_icon);
        String url;
        // Type "4" logos come from the file download path, built from the service code and the
        // image path. Every other type asks the app-info endpoint by app id, with isup=0 only for
        // type "5". For example, appid "A1" of type "2" yields
        // ...getLogoStream?appid=A1&isup=1&access_token= followed by the token.
        if ("4".equals(appinfoEntity.getType())) {
            url = ApiName.getDomainNameUrl() + "/faas/fileapi/download/" + appinfoEntity.getServicecode() + "/" + appinfoEntity.getImgurl() + "?access_token=" + token;
        } else {
            url = ApiName.Project_Api.Project_Appinfomgr + "appinfo/api/getLogoStream?appid=" + appinfoEntity.getAppid() + "&isup=" + ("5".equals(appinfoEntity.getType()) ? "0" : "1") + "&access_token=" + token;
        }
        Glide.with(getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)  //开启缓存
                .placeholder(R.mipmap.icon_default_app)  //设置占位符
                .error(R.mipmap.icon_default_app)  //设置加载错误占位符
                .dontAnimate()
                .centerCrop()
                .into(imageView);//加载图片

        helper.setText(com.zx.dmxd.R.id.tv_name, appinfoEntity.getAppname());
        helper.getView(R.id.view_line).setVisibility(item.isLastChild()?View.GONE:View.VISIBLE);
        // Cleared first, so a recycled row does not keep the previous item's description when the
        // type is empty or unmatched.
        helper.setText(R.id.tv_desc, "");
        if (TextUtils.isEmpty(appinfoEntity.getType())) {
            helper.getView(R.id.iv_type).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_type).setVisibility(View.VISIBLE);
            // Each known type sets both a badge and a description source: "4" shows
            // getIusername(), while "1", "2", "3" and "5" show getOrgname().
            if("1".equals(appinfoEntity.getType())){
                helper.setImageResource(R.id.iv_type,R.mipmap.icon_self_buid)
                        .setText(R.id.tv_desc,appinfoEntity.getOrgname());
            }else if("4".equals(appinfoEntity.getType())){
                helper.setImageResource(R.id.iv_type,R.mipmap.icon_self_buid)
                        .setText(R.id.tv_desc,appinfoEntity.getIusername());
            }else if("2".equals(appinfoEntity.getType())){
                helper.setImageResource(R.id.iv_type,R.mipmap.icon_third)
                        .setText(R.id.tv_desc,appinfoEntity.getOrgname());
            }else if("3".equals(appinfoEntity.getType())){
                helper.setImageResource(R.id.iv_type,R.mipmap.icon_base)
                        .setText(R.id.tv_desc,appinfoEntity.getOrgname());
            }else if("5".equals(appinfoEntity.getType())){
                helper.setImageResource(R.id.iv_type,R.mipmap.icon_developing)
                        .setText(R.id.tv_desc,appinfoEntity.getOrgname());
            }
        }
        // Both URLs set gives the combined icon, only getZpurl() gives res_icon_pc, and only
        // getXpurl() gives res_icon_phone. With neither set, the platform icon is hidden.
        if(!TextUtils.isEmpty(appinfoEntity.getZpurl()) && !TextUtils.isEmpty(appinfoEntity.getXpurl())){
            helper.setImageResource(R.id.iv_platform,R.mipmap.res_icon_pc_and_phone);
            helper.getView(R.id.iv_platform).setVisibility(View.VISIBLE);
        }else if(!TextUtils.isEmpty(appinfoEntity.getZpurl())){
            helper.setImageResource(R.id.iv_platform,R.mipmap.res_icon_pc);
            helper.getView(R.id.iv_platform).setVisibility(View.VISIBLE);
        }else if(!TextUtils.isEmpty(appinfoEntity.getXpurl())){
            helper.setImageResource(R.id.iv_platform,R.mipmap.res_icon_phone);
            helper.getView(R.id.iv_platform).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_platform).setVisibility(View.GONE);
        }
    }

    /**
     * hasChild decides whether the section shows its empty placeholder or its add controls. The
     * title always comes from the header's name.
     */
    @Override
    protected void convertHeader(BaseViewHolder helper, AppManagerEntity item) {
        AppManagerHeader appTypeEntity = (AppManagerHeader) item.getObject();
        if (item.isHasChild()) {
            helper.getView(R.id.ll_empty).setVisibility(View.GONE);
            helper.getView(R.id.iv_empty).setVisibility(View.GONE);
            helper.getView(com.zx.dmxd.R.id.iv_add).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_add).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_empty).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_empty).setVisibility(View.VISIBLE);
            helper.getView(com.zx.dmxd.R.id.iv_add).setVisibility(View.GONE);
            helper.getView(R.id.tv_add).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_type_title, appTypeEntity.getName());
    }

    /**
     * Walks all entries in order and returns the ids of non-header entries whose type id equals id
     * and whose hasChild flag is set. An unmatched id gives an empty list. Every non-header entry
     * needs a non-null type id, because equals is called on it.
     */
    public List<String> getIds(String id) {
        List<String> ids = new ArrayList<>();
        List<AppManagerEntity> entityList = getData();
        for (int i = 0; i < entityList.size(); i++) {
            if (!entityList.get(i).isHeader() && entityList.get(i).getTypeId().equals(id) && entityList.get(i).isHasChild()) {
                ids.add(((ApplicationBean) entityList.get(i).getObject()).getId());
            }
        }
        return ids;
    }

}
