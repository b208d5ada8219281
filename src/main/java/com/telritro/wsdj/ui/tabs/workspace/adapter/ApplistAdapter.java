/*
 * Binds AppListEntity rows in a load-more list in one of two modes, chosen by the action string.
 * In the "applyApp" mode a row shows the organization, the apply count and a button colored by the
 * apply state. In any other mode the button toggles between added and add, following the item's
 * selected flag. The two-argument convert does the full bind: it decodes an inline base64 logo and
 * sets every field. The payload convert redraws only the company, the count and the button, using
 * the entity passed as the first payload.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.workspace.model.AppListEntity;

import java.util.List;

public class ApplistAdapter extends BaseQuickAdapter<AppListEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Only the exact string "applyApp" turns on apply mode in both convert methods; any other
     * value, including null, gives the add/added mode.
     */
    private String action;
    /**
     * Stays null when the three-argument constructor is used, so none of the appType branches in
     * the full bind match.
     */
    private String appType;

    public ApplistAdapter(int layoutResId, List<AppListEntity> data, String action) {
        super(layoutResId, data);
        this.action = action;
    }

    public ApplistAdapter(int layoutResId, List<AppListEntity> data, String action, String appType) {
        super(layoutResId, data);
        this.action = action;
        this.appType = appType;
    }

    /**
     * Partial rebind: with non-empty payloads, only the first entry is read and it must be an
     * AppListEntity, otherwise the cast below throws ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder helper, AppListEntity item, java.util.List<?> payloads) {
        if (payloads.isEmpty()) {
            super.convert(helper, item, payloads);
        } else {
            // The values drawn come from the payload bean, not from item, so the caller decides
            // what the row shows by what it posts.
            AppListEntity bean = (AppListEntity) payloads.get(0);
            if ("applyApp".equals(action)) {
                // Unlike the full bind, an empty orgname here leaves tv_company as it was instead
                // of hiding it.
                if (!TextUtils.isEmpty(bean.getOrgname())) {
                    helper.setText(R.id.tv_company, bean.getOrgname());
                    helper.setGone(R.id.tv_company,false);
                }
                helper.setText(R.id.tv_apply_count, bean.getApplynum() + "次申请");
                helper.setGone(R.id.tv_apply_count,false);
                // White text is the default for the three known states; the final else overrides
                // it with green for the outlined style.
                helper.setTextColor(R.id.btn_control, ContextCompat.getColor(getContext(), R.color.white));
                // isagree "0" shows 申请中, "1" shows 已添加 and "2" shows 被拒绝; any other value, null
                // included, shows the "+申请" button.
                if ("0".equals(bean.getIsagree())) {
                    helper.setBackgroundResource(R.id.btn_control, R.drawable.two_big_round_corner_green_11c178);
                    helper.setText(R.id.btn_control, "申请中");
                } else if ("1".equals(bean.getIsagree())) {
                    helper.setBackgroundResource(R.id.btn_control, R.drawable.two_big_round_corner_blue_4a96f0);
                    helper.setText(R.id.btn_control, "已添加");
                } else if ("2".equals(bean.getIsagree())) {
                    helper.setBackgroundResource(R.id.btn_control, R.drawable.two_big_round_corner_pink_f96b6b);
                    helper.setText(R.id.btn_control, "被拒绝");
                } else {
                    helper.setBackgroundResource(R.id.btn_control, R.drawable.two_big_round_corner_green_11c178_white);
                    helper.setText(R.id.btn_control, "+申请");
                    helper.setTextColor(R.id.btn_control, ContextCompat.getColor(getContext(), R.color.green_11c178));
                }
            } else {
                // Outside apply mode a payload only restyles the button from the bean's selected
                // flag.
                if (bean.isSelected()) {
                    helper.setBackgroundResource(R.id.btn_control, R.drawable.two_big_round_corner_blue_4a96f0);
                    helper.setText(R.id.btn_control, "已添加");
                    helper.setTextColor(R.id.btn_control, ContextCompat.getColor(getContext(), R.color.white));
                } else {
                    helper.setBackgroundResource(R.id.btn_control, R.drawable.two_big_round_corner_blue_4a96f0_white);
                    helper.setText(R.id.btn_control, "添加");
                    helper.setTextColor(R.id.btn_control, ContextCompat.getColor(getContext(), R.color.blue_4a96f0));
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AppListEntity item) {
        // Only logos containing "base64" and a comma are decoded; other logos leave iv_icon
        // untouched. Expects a data URI of the form header,payload, and only the text after the
        // first comma is decoded.
        if (!TextUtils.isEmpty(item.getLogo()) && item.getLogo().contains("base64") && item.getLogo().contains(",")) {
            String base64 = item.getLogo().substring(item.getLogo().indexOf(",") + 1);
            byte[] icon = Base64.decode(base64, Base64.DEFAULT);
            // Base64.decode throws IllegalArgumentException on malformed input, and
            // decodeByteArray returns null when the bytes are not a decodable image, which leaves
            // iv_icon showing no bitmap.
            Bitmap iconBitmap = BitmapFactory.decodeByteArray(icon, 0, icon.length);
            helper.setImageBitmap(R.id.iv_icon, iconBitmap);
        }

        if ("applyApp".equals(action)) {
            if (!TextUtils.isEmpty(item.getOrgname())) {
                helper.setText(R.id.tv_company, item.getOrgname());
                helper.setGone(R.id.tv_company,false);
            } else {
                // Hidden explicitly because rows are recycled and a previous row may have made it
                // visible.
                helper.setGone(R.id.tv_company, true);
            }
            helper.setText(R.id.tv_desc, item.getIntroduce());
            helper.setText(R.id.tv_apply_count, item.getApplynum() + "次申请");
            helper.setGone(R.id.tv_apply_count,false);
            helper.setTextColor(R.id.btn_control, ContextCompat.getColor(getContext(), R.color.white));
            // Same isagree mapping as the payload path; both copies must be changed together or a
            // partial refresh will draw a different button than a full bind.
            if ("0".equals(item.getIsagree())) {
                helper.setBackgroundResource(R.id.btn_control, R.drawable.two_big_round_corner_green_11c178);
                helper.setText(R.id.btn_control, "申请中");
            } else if ("1".equals(item.getIsagree())) {
                helper.setBackgroundResource(R.id.btn_control, R.drawable.two_big_round_corner_blue_4a96f0);
                helper.setText(R.id.btn_control, "已添加");
            } else if ("2".equals(item.getIsagree())) {
                helper.setBackgroundResource(R.id.btn_control, R.drawable.two_big_round_corner_pink_f96b6b);
                helper.setText(R.id.btn_control, "被拒绝");
            } else {
                helper.setBackgroundResource(R.id.btn_control, R.drawable.two_big_round_corner_green_11c178_white);
                helper.setText(R.id.btn_control, "+申请");
                helper.setTextColor(R.id.btn_control, ContextCompat.getColor(getContext(), R.color.green_11c178));
            }
        } else {
            // Company and apply count belong only to apply mode, so a recycled row must hide them
            // here.
            helper.setGone(R.id.tv_company, true);
            helper.setGone(R.id.tv_apply_count, true);
            if (item.isSelected()) {
                helper.setBackgroundResource(R.id.btn_control, R.drawable.two_big_round_corner_blue_4a96f0);
                helper.setText(R.id.btn_control, "已添加");
                helper.setTextColor(R.id.btn_control, ContextCompat.getColor(getContext(), R.color.white));
            } else {
                helper.setBackgroundResource(R.id.btn_control, R.drawable.two_big_round_corner_blue_4a96f0_white);
                helper.setText(R.id.btn_control, "添加");
                helper.setTextColor(R.id.btn_control, ContextCompat.getColor(getContext(), R.color.blue_4a96f0));
            }

        // This chain sits inside the non-apply branch. appType "4" shows iusername, while "1",
        // "2", "3" and "5" show orgname. Any other value leaves tv_desc unwritten in this mode.
        if("1".equals(appType)){
            helper.setText(R.id.tv_desc, item.getOrgname());
        }else if("4".equals(appType)){
            helper.setText(R.id.tv_desc, item.getIusername());
        }else if("2".equals(appType)){
            helper.setText(R.id.tv_desc, item.getOrgname());
        }else if("3".equals(appType)){
            helper.setText(R.id.tv_desc, item.getOrgname());
        }else if("5".equals(appType)){
            helper.setText(R.id.tv_desc, item.getOrgname());
        }
        }

        // Runs in both modes, after the mode-specific fields are set.
        helper.setText(com.zx.dmxd.R.id.tv_name, item.getName());
    }
}
