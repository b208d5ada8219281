/*
 * Binds AuditListEntity rows into one of two cards held in the same item view. A row whose raw
 * businesscontent text contains the substrings name, lastperson, lasttime and directoryname gets
 * the process card. That card is filled from the entity's BusinessContentVo and shows a
 * handle-type icon and an optional read label. Every other row gets the plain card with the
 * business name and the raw content text. Process rows named "问卷通" relabel the captions, rearrange
 * the values and read b1 and b2 from the content JSON.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.workspace.audit.beans.AuditListEntity;
import com.telritro.wsdj.ui.tabs.workspace.audit.beans.BusinessContentVo;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.ralverex.base.utils.GlideImageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AuditAdapter extends BaseQuickAdapter<AuditListEntity, BaseViewHolder> {

    /**
     * False by default, which hides tv_read_status on every process row.
     */
    private boolean showReadStatus = false;

    public AuditAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Read during convert, so only rows bound after this call reflect the new value until the list
     * is refreshed.
     */
    public void setShowReadStatus(boolean showReadStatus) {
        this.showReadStatus = showReadStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditListEntity item) {
        // A plain substring test on the raw text, not a JSON parse, so a key appearing anywhere in
        // the string passes. Each branch sets both containers' visibility because recycled rows
        // may have shown the other card.
        if (item.getBusinesscontent().contains("name") &&
                item.getBusinesscontent().contains("lastperson") &&
                item.getBusinesscontent().contains("lasttime") &&
                item.getBusinesscontent().contains("directoryname")) {
            helper.getView(R.id.fl_process).setVisibility(View.VISIBLE);
            helper.getView(R.id.cv_not_process).setVisibility(View.GONE);
            BusinessContentVo contentVo = item.getBusinessContentVo();


            //给代办列表的图标添加圆角
            ImageView imageView = helper.getView(R.id.iv_icon);
            // RoundedCorners takes its radius in pixels, so 10 here is 10 px on every screen
            // density.
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_portrait)
                    .error(R.drawable.icon_portrait).transform(new CenterCrop(), new RoundedCorners(10)).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
            GlideImageUtils.loadRoundedCornersImageRequest(getContext(), contentVo.getStartpersonimgurl(), imageView, requestOptions);
            helper.setText(R.id.tv_user, contentVo.getStartperson());
            helper.setText(com.zx.dmxd.R.id.tv_name, contentVo.getBusiname());
            helper.setText(R.id.tv_type_name, contentVo.getDirectoryname());
            helper.setText(R.id.tv_process_name, contentVo.getName());
            helper.setText(R.id.tv_start_time, contentVo.getStarttime());
            helper.setText(R.id.tv_last_time, contentVo.getLasttime());
            helper.setText(R.id.tv_last_person, contentVo.getLastperson());

            // -1 is the sentinel from getHandleTypeIcon for unknown handle types; it hides
            // iv_state instead of setting an invalid resource.
            if (getHandleTypeIcon(item.getHandletype()) == -1) {
                helper.setGone(R.id.iv_state, true);
            } else {
                helper.setGone(R.id.iv_state, false);
                helper.setImageResource(R.id.iv_state, getHandleTypeIcon(item.getHandletype()));
            }

            // For questionnaire rows the caption views get new labels and the value views are
            // refilled: tv_user gets directoryname, tv_start_time gets businame, tv_type_name gets
            // b1, tv_process_name gets b2, tv_last_person gets startperson and tv_last_time gets
            // starttime.
            if (contentVo.getName().equals("问卷通")) {
                helper.setText(R.id.tv_startperson_fixed, "类型");
                helper.setText(R.id.tv_starttime_fixed, "描述 ");
                helper.setText(R.id.tv_directoryname_fixed, "开始日期");
                helper.setText(R.id.tv_name_fixed, "结束日期");
                helper.setText(R.id.tv_lastperson_fixed, "发布人");
                helper.setText(R.id.tv_lasttime_fiex, "发布时间");
                // Both stay null if the content is not valid JSON or a key is missing, because
                // getString throws JSONException. If b1 is missing, b2 is never read. Either null
                // then shows 无限制.
                String b1 = null;
                String b2 = null;
                try {
                    JSONObject jsonObject = new JSONObject(item.getBusinesscontent());
                    b1 = jsonObject.getString("b1");
                    b2 = jsonObject.getString("b2");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                helper.setText(com.zx.dmxd.R.id.tv_name, contentVo.getBusiname());
                helper.setText(R.id.tv_user, contentVo.getDirectoryname());
                helper.setText(R.id.tv_start_time, contentVo.getBusiname());
                helper.setText(R.id.tv_type_name, TextUtils.isEmpty(b1) ? "无限制" : b1);
                helper.setText(R.id.tv_process_name, TextUtils.isEmpty(b2) ? "无限制" : b2);
                helper.setText(R.id.tv_last_person, contentVo.getStartperson());
                helper.setText(R.id.tv_last_time, contentVo.getStarttime());

                TextView textView = helper.getView(R.id.tv_process_name);
                // Black is only for questionnaire rows; the else branch restores color_font_1 so a
                // recycled row does not keep it.
                textView.setTextColor(ConstantUtils.getAPPContext().getResources().getColor(R.color.black));


                // Handle types "1", "2" and "7" replace the icon chosen above with
                // questionnaire-specific drawables; other types keep the generic icon.
                if (item.getHandletype().equals("1")) {
                    helper.setImageResource(R.id.iv_state, R.drawable.icon_not_full_in);
                } else if (item.getHandletype().equals("2")) {
                    helper.setImageResource(R.id.iv_state, R.drawable.icon_already_full_in);
                } else if (item.getHandletype().equals("7")) {
                    helper.setImageResource(R.id.iv_state, R.drawable.icon_out_of_date);
                }

                // A second load into iv_icon with the same URL, issued after the rounded-corner
                // request above.
                GlideUtils.setImage(getContext(), contentVo.getStartpersonimgurl(), helper.getView(R.id.iv_icon));
            } else {
                // A recycled row may have shown a questionnaire: back to the layout's captions and color.
                helper.setText(R.id.tv_startperson_fixed, "发起人");
                helper.setText(R.id.tv_starttime_fixed, "发起时间");
                helper.setText(R.id.tv_directoryname_fixed, "类型");
                helper.setText(R.id.tv_name_fixed, "流程");
                helper.setText(R.id.tv_lastperson_fixed, "上一处理人");
                helper.setText(R.id.tv_lasttime_fiex, "处理时间");
                helper.setTextColor(R.id.tv_process_name, ContextCompat.getColor(getContext(), R.color.color_font_1));
            }

            // With the flag on, readstatus "0" shows red 未读; any other value, null included, shows
            // grey 已读.
            if (showReadStatus) {
                helper.setGone(R.id.tv_read_status, false);
                if ("0".equals(item.getReadstatus())) {
                    helper.setText(R.id.tv_read_status, "未读");
                    helper.setTextColor(R.id.tv_read_status, ContextCompat.getColor(getContext(), R.color.red_fe3f3f));
                } else {
                    helper.setText(R.id.tv_read_status, "已读");
                    helper.setTextColor(R.id.tv_read_status, ContextCompat.getColor(getContext(), R.color.grey_999999));
                }
            } else {
                helper.setGone(R.id.tv_read_status, true);
            }

        } else {
            helper.getView(R.id.fl_process).setVisibility(View.GONE);
            helper.getView(R.id.cv_not_process).setVisibility(View.VISIBLE);

            // The plain card always uses the generic icon, overwriting any portrait a recycled
            // process row loaded.
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_others);
            helper.setText(R.id.tv_title_2, item.getBusinessname());
            helper.setText(R.id.tv_content_2, item.getBusinesscontent());

            // The detail link is shown when either handleurl or xpurl is non-empty and hidden only
            // when both are empty.
            if (TextUtils.isEmpty(item.getHandleurl()) && TextUtils.isEmpty(item.getXpurl())) {
                helper.setGone(R.id.tv_see_detail_2, true);
            } else {
                helper.setGone(R.id.tv_see_detail_2, false);
            }

        }

    }

    /**
     * Maps handle types "1" to "7" to state drawables and returns -1 for anything else. handletype
     * must be non-null, since equals is called on it.
     */
    public int getHandleTypeIcon(String handletype) {
        if (handletype.equals("1")) {
            return R.drawable.icon_daiban_not;
        } else if (handletype.equals("2")) {
            return R.drawable.ic_icon_banjie;
        } else if (handletype.equals("3")) {
            return R.drawable.icon_have_deal_with;
        } else if (handletype.equals("4")) {
            return R.drawable.icon_agree_not;
        } else if (handletype.equals("5")) {
            return R.drawable.icon_undone;
        } else if (handletype.equals("6")) {
            return R.drawable.icon_daiban_notification;
        } else if (handletype.equals("7")) {
            return R.drawable.icon_out_of_date;
        } else {
            return -1;
        }
    }

}
