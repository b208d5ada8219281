/*
 * Turns each work-reminder message into one list row and picks one of four row panels: a
 * system-notification panel for handletype "8", a workflow panel when the business content
 * contains all of "name", "lastperson", "lasttime" and "directoryname", an unlinked panel for
 * app-release rows, and a linked panel for everything else. In convert, the handletype switch
 * first sets the status icon, then the time line is filled, then the panel is chosen and filled.
 * Workflow content is parsed as JSON into the instance fields. The constructor's from and title
 * values change captions, icons and whether the detail link is shown.
 */
package com.telritro.wsdj.ui.tabs.commission.business.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.commission.business.BusinessMsgList;
import com.telritro.wsdj.ui.tabs.commission.business.BusinessTypeKt;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.TimeUtils;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.ralverex.base.utils.TimeUtil;
import com.ralverex.base.utils.GsonUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * 工作提醒列表 adapter
 */
public class NewBusinessDetailListAdapter extends BaseQuickAdapter<BusinessMsgList, BaseViewHolder> {

    /**
     * These fields hold values for the row being bound: each workflow bind reassigns them from the
     * parsed JSON before reading them, so they carry no meaning from one row to the next.
     */
    private String businame;//名称
    private String startperson;
    private String starttime;
    private String directoryname;
    private String name;
    private String content;//内容
    private String logoUrl;//图标
    private String title;
    private String lastperson;
    private String lasttime;
    private String startpersonimgurl;
    /**
     * Only ever compared with "AllToReadActivity"; the empty default sends the detail-text and
     * detail-visibility checks down their other path.
     */
    private String from = "";//来源页面, 如 AllToReadActivity
    private String msgtemplatetype;//消息模板类型
    /**
     * Leaves from empty and title null; with a null title, finished rows get the fixed finished
     * icon and every title comparison in convert fails.
     */
    public NewBusinessDetailListAdapter(int layoutResId, List<BusinessMsgList> data) {
        super(layoutResId, data);
    }

    /**
     * The only constructor that sets from, which changes the detail text and can hide the detail
     * link for clock-in and release rows.
     */
    public NewBusinessDetailListAdapter(int layoutResId, List<BusinessMsgList> data, String from) {
        super(layoutResId, data);
        this.from = from;
    }

    /**
     * @param layoutResId 布局id
     * @param data        消息列表
     * @param logoUrl     业务logo
     */
    public NewBusinessDetailListAdapter(int layoutResId, List<BusinessMsgList> data, String title, String logoUrl, String msgtemplatetype) {
        super(layoutResId, data);
        // title decides the icon for non-workflow finished rows and drives the clock-in,
        // app-release and complaint checks in convert.
        this.logoUrl = logoUrl;
        this.title = title;
        this.msgtemplatetype = msgtemplatetype;
        Log.d("", "BusinessDetailListAdapter: List<BusinessMsgList> data = " + GsonUtils.toJson(data));
    }

    /**
     * Scales dp by the screen density and adds 0.5 before the int cast truncates, which rounds to
     * the nearest pixel: 15 dp at density 1.5 gives 22.5 + 0.5 = 23.0, so 23.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale=context.getResources().getDisplayMetrics().density;
        return (int) (dipValue*scale+0.5f);
    }

    /**
     * Called for every row the list binds, including reused views, so any view that a branch
     * leaves untouched keeps whatever an earlier row put there.
     */
    @Override
    protected void convert(BaseViewHolder helper, BusinessMsgList item) {
        LogUtils.d("convert item = " + GsonUtil.toJson(item));
        LogUtils.d("convert itime = " + TimeUtils.getFriendlyTimeSpanByNow(item.getItime()));
        // An empty handletype skips all status-icon setting; the time line and the panel choice
        // below still run.
        if (StringUtil.isNotEmpty(item.getHandletype())) {
            switch (item.getHandletype()) {
                case "1":  // 待办类型
                    // Each status case writes the same drawable to all four icon views, so
                    // whichever panel is shown later carries that status icon.
                    helper.setImageResource(R.id.iv_img_type, R.drawable.icon_daiban_not);
                    helper.setImageResource(R.id.iv_img_type_2, R.drawable.icon_daiban_not);
                    helper.setImageResource(R.id.iv_img_type_3, R.drawable.icon_daiban_not);
                    helper.setImageResource(R.id.iv_img_head_portrait, R.drawable.icon_daiban_not);
                    break;
                case "2":  // 已办类型
                    helper.setImageResource(R.id.iv_img_type, R.drawable.icon_agree);
                    helper.setImageResource(R.id.iv_img_type_2, R.drawable.icon_agree);
                    helper.setImageResource(R.id.iv_img_type_3, R.drawable.icon_agree);
                    helper.setImageResource(R.id.iv_img_head_portrait, R.drawable.icon_agree);
                    break;
                case "3":  // 办结类型
                    // With empty content this case sets no icon. The tests are plain substring
                    // matches on the raw text, not JSON key checks, and because "name" is part of
                    // "businame", that word's test passes whenever "businame" is present.
                    if (!TextUtils.isEmpty(item.getBusinesscontent())){
                        if (item.getBusinesscontent().contains("businame") && item.getBusinesscontent().contains("directoryname") && item.getBusinesscontent().contains("name") && item.getBusinesscontent().contains("startperson")) { //工作流办结
                            helper.setImageResource(R.id.iv_img_type, R.drawable.icon_have_deal_with);
                            helper.setImageResource(R.id.iv_img_type_2, R.drawable.icon_have_deal_with);
                            helper.setImageResource(R.id.iv_img_type_3, R.drawable.icon_have_deal_with);
                            helper.setImageResource(R.id.iv_img_head_portrait, R.drawable.icon_have_deal_with);
                        }else {
                            // When a title was given, BusinessTypeKt.businessIcon picks the icon
                            // from the title and the content; without a title the fixed finished
                            // icon is used.
                            if (!TextUtils.isEmpty(title)) {
                                BusinessTypeKt.businessIcon(helper.getView(R.id.iv_img_type),title,item.getBusinesscontent());
                                BusinessTypeKt.businessIcon(helper.getView(R.id.iv_img_type_2),title,item.getBusinesscontent());
                                BusinessTypeKt.businessIcon(helper.getView(R.id.iv_img_type_3),title,item.getBusinesscontent());
                                BusinessTypeKt.businessIcon(helper.getView(R.id.iv_img_head_portrait),title,item.getBusinesscontent());
                            } else {
                                helper.setImageResource(R.id.iv_img_type, R.drawable.icon_have_deal_with);
                                helper.setImageResource(R.id.iv_img_type_2, R.drawable.icon_have_deal_with);
                                helper.setImageResource(R.id.iv_img_type_3, R.drawable.icon_have_deal_with);
                                helper.setImageResource(R.id.iv_img_head_portrait, R.drawable.icon_have_deal_with);

                            }
                        }
                    }
                    break;
                case "4":  // 已阅类型
                    helper.setImageResource(R.id.iv_img_type, R.drawable.icon_agree_not);
                    helper.setImageResource(R.id.iv_img_type_2, R.drawable.icon_agree_not);
                    helper.setImageResource(R.id.iv_img_type_3, R.drawable.icon_agree_not);
                    helper.setImageResource(R.id.iv_img_head_portrait, R.drawable.icon_agree_not);
                    break;
                case "5": // 退回/撤回/取回 类型
                    helper.setImageResource(R.id.iv_img_type, R.drawable.icon_undone);
                    helper.setImageResource(R.id.iv_img_type_2, R.drawable.icon_undone);
                    helper.setImageResource(R.id.iv_img_type_3, R.drawable.icon_undone);
                    helper.setImageResource(R.id.iv_img_head_portrait, R.drawable.icon_undone);
                    break;
                case "6": // 待阅 类型
                    helper.setImageResource(R.id.iv_img_type, R.drawable.icon_daiban_notification);
                    helper.setImageResource(R.id.iv_img_type_2, R.drawable.icon_daiban_notification);
                    helper.setImageResource(R.id.iv_img_type_3, R.drawable.icon_daiban_notification);
                    helper.setImageResource(R.id.iv_img_head_portrait, R.drawable.icon_daiban_notification);
                    break;
                case "7": // 超时/过期 类型
                    helper.setImageResource(R.id.iv_img_type, R.drawable.icon_out_of_date);
                    helper.setImageResource(R.id.iv_img_type_2, R.drawable.icon_out_of_date);
                    helper.setImageResource(R.id.iv_img_type_3, R.drawable.icon_out_of_date);
                    helper.setImageResource(R.id.iv_img_head_portrait, R.drawable.icon_out_of_date);
                    break;
                case "8": // 系统通知
                    // A system notification only fills text: the app name is formatted into the
                    // quickly_understand string, and the content is shown as it is; no icon is set
                    // in this case.
                    helper.setText(R.id.tv_desc, String.format(getContext().getString(R.string.quickly_understand), getContext().getString(R.string.app_name)));
                    helper.setText(R.id.tv_business_conent, item.getBusinesscontent());
                    helper.setText(R.id.tv_business_conent, item.getBusinesscontent());
                    break;
                default:
                    break;
            }
            if ("问卷通".equals(true) && "1".equals(item.getHandletype())) {  //问卷通
                helper.setImageResource(R.id.iv_img_type, R.drawable.icon_question);
                helper.setImageResource(R.id.iv_img_type_2, R.drawable.icon_question);
                helper.setImageResource(R.id.iv_img_type_3, R.drawable.icon_question);
                helper.setImageResource(R.id.iv_img_head_portrait, R.drawable.icon_question);
            }
        }
        // getFriendlyTimeSpanByNow gives a span relative to now; if it comes back empty,
        // TimeUtil.formatDate1 formats the raw itime instead, and "0" is passed when itime itself
        // is empty.
        String itime = TimeUtils.getFriendlyTimeSpanByNow(item.getItime());

        // 设置发起时间
        helper.setText(R.id.tv_time, (TextUtils.isEmpty(itime)) ? TimeUtil.formatDate1((TextUtils.isEmpty(item.getItime())) ? "0" :item.getItime()):itime);


        // setGone(id, true) hides a view, so a system notification shows only
        // ll_system_notification, while every other row hides it and picks one of the three panels
        // below.
        if ("8".equals(item.getHandletype())) {//系统通知
            helper.setGone(R.id.ln_progress_class_msglist, true);  //进展类消息
            helper.setGone(R.id.ln_not_progress_class_with_link_msglist, true);  //非进展类消息(带超链接)
            helper.setGone(R.id.ln_not_progress_class_without_link_msglist, true);  //非进展类消息(不带超链接)
            helper.setGone(R.id.ll_system_notification, false);
        } else {
            helper.setGone(R.id.ll_system_notification, true);
            // With empty content, no panel visibility and no text is set for a non-notification
            // row.
            if (StringUtil.isNotEmpty(item.getBusinesscontent())) {
                if (item.getBusinesscontent().contains("name") && item.getBusinesscontent().contains("lastperson") && item.getBusinesscontent().contains("lasttime") && item.getBusinesscontent().contains("directoryname")) { //工作流相关

                    helper.findView(R.id.ln_progress_class_msglist).setVisibility(View.VISIBLE);
                    helper.findView(R.id.ln_not_progress_class_with_link_msglist).setVisibility(View.GONE);
                    helper.findView(R.id.ln_not_progress_class_without_link_msglist).setVisibility(View.GONE);
                    // optString gives "" for any missing key, for example "businame" or
                    // "content", which this test does not require, so the row's texts are
                    // still rewritten on every bind.
                    try {
                        // Any parse or lookup failure jumps to the catch below, which skips every
                        // text setting that comes after it for this row.
                        JSONObject jsonObjectx = new JSONObject(item.getBusinesscontent());
                        businame = jsonObjectx.optString("businame");
                        startperson = jsonObjectx.optString("startperson");
                        starttime = jsonObjectx.optString("starttime");
                        directoryname = jsonObjectx.optString("directoryname");
                        name = jsonObjectx.optString("name");
                        content = jsonObjectx.optString("content");
                        lastperson = jsonObjectx.optString("lastperson");
                        lasttime = jsonObjectx.optString("lasttime");
                        // The substring test does not prove the key exists; if the word appears
                        // only inside a value, getString throws and the rest of this row's texts
                        // are skipped.
                        if (item.getBusinesscontent().contains("startpersonimgurl")) { //消息源 字段是否包含 头像url 字段
                            startpersonimgurl = jsonObjectx.getString("startpersonimgurl");
                            GlideUtils.setImage(getContext(), startpersonimgurl, helper.getView(R.id.iv_img_head_portrait));
                        }
                        // By default, each text view shows the JSON field of the same name.
                        helper.setText(R.id.tv_businame, businame);
                        helper.setText(R.id.tv_startperson, startperson);
                        helper.setText(R.id.tv_starttime, starttime);
                        helper.setText(R.id.tv_directoryname, directoryname);
                        helper.setText(com.zx.dmxd.R.id.tv_name, name);
                        helper.setText(R.id.tv_lastperson, lastperson);
                        helper.setText(R.id.tv_lasttime, lasttime);
                        if ("AllToReadActivity".equals(from)) {
                            helper.setText(R.id.tv_see_detail, "查看详情");
                        } else {
                            helper.setText(R.id.tv_see_detail, "进入");
                        }
                        //已读/未读
                        String readStatus = item.getReadstatus();
                        if ("0".equals(readStatus)) {
                            helper.setText(R.id.tv_readState, "未读");
                            helper.setTextColor(R.id.tv_readState,
                                    ContextCompat.getColor(getContext(), R.color.color_main_color));
                        } else if ("1".equals(readStatus)) {
                            helper.setText(R.id.tv_readState, "已读");
                            helper.setTextColor(R.id.tv_readState,
                                    ContextCompat.getColor(getContext(), R.color.color_gray));
                        }
                        // Questionnaire rows reuse the same text views under new captions, so the
                        // values move: directoryname shows as type, content as description, b1 and
                        // b2 as start and end dates, and startperson and starttime as publisher
                        // and publish time.
                        if (name.equals("问卷通")) { //问卷文件
                            helper.setText(R.id.tv_startperson_fixed, "类型");
                            helper.setText(R.id.tv_starttime_fixed, "描述 ");
                            helper.setText(R.id.tv_directoryname_fixed, "开始日期");
                            helper.setText(R.id.tv_name_fixed, "结束日期");
                            helper.setText(R.id.tv_lastperson_fixed, "发布人");
                            helper.setText(R.id.tv_lasttime_fiex, "发布时间");
                            // A missing b1 or b2 is read as "".
                            String beginTime = jsonObjectx.optString("b1");
                            String endTime = jsonObjectx.optString("b2");
                            helper.setText(R.id.tv_businame, businame);
                            helper.setText(R.id.tv_startperson, directoryname);
                            helper.setText(R.id.tv_starttime, content);
                            // An empty b1 or b2 is shown as "无限制" instead of a blank date.
                            if (!TextUtils.isEmpty(beginTime)) {
                                helper.setText(R.id.tv_directoryname, beginTime);
                            } else {
                                helper.setText(R.id.tv_directoryname, "无限制");
                            }
                            if (!TextUtils.isEmpty(endTime)) {
                                helper.setText(com.zx.dmxd.R.id.tv_name, endTime);
                            } else {
                                helper.setText(com.zx.dmxd.R.id.tv_name, "无限制");
                            }
                            helper.setText(R.id.tv_lastperson, startperson);
                            helper.setText(R.id.tv_lasttime, starttime);
                            TextView tv_name = helper.getView(com.zx.dmxd.R.id.tv_name);
                            tv_name.setTextColor(ConstantUtils.getAPPContext().getResources().getColor(R.color.black));
                            // Replaces only iv_img_type, over the icon the switch set: not filled
                            // in for "1", filled in for "2", expired for "7"; any other type keeps
                            // the switch's icon.
                            if (item.getHandletype().equals("1")) {
                                helper.setImageResource(R.id.iv_img_type, R.drawable.icon_not_full_in);
                            } else if (item.getHandletype().equals("2")) {
                                helper.setImageResource(R.id.iv_img_type, R.drawable.icon_already_full_in);
                            } else if (item.getHandletype().equals("7")) {
                                helper.setImageResource(R.id.iv_img_type, R.drawable.icon_out_of_date);
                            }

                            if (item.getBusinesscontent().contains("startpersonimgurl")) { //消息源 字段是否包含 头像url 字段
                                startpersonimgurl = jsonObjectx.getString("startpersonimgurl");
                                GlideUtils.setImage(getContext(), startpersonimgurl, helper.getView(R.id.iv_img_head_portrait));
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Content without all four workflow words shows the linked panel by default;
                    // the checks below may hide its detail link or switch to the unlinked panel.
                    helper.findView(R.id.ln_progress_class_msglist).setVisibility(View.GONE);
                    helper.findView(R.id.ln_not_progress_class_with_link_msglist).setVisibility(View.VISIBLE);
                    helper.findView(R.id.ln_not_progress_class_without_link_msglist).setVisibility(View.GONE);
                    helper.setText(R.id.tv_content_2, item.getBusinesscontent());
                    helper.setText(R.id.tv_title_2, item.getBusinessname());
                    helper.setText(R.id.tv_title_3, item.getBusinessname());
                    TextView tv = helper.getView(R.id.tv_content_2);
                    // The content colour is reset to black first, because clock-in rows recolour
                    // this view and the view may be reused for another row.
                    tv.setTextColor(Color.parseColor("#000000"));
                    // The detail link is made visible again here, before each rule below that may
                    // hide it, so a reused row does not keep an earlier row's hidden state.
                    helper.findView(R.id.tv_see_detail_2).setVisibility(View.VISIBLE);
                    // Birthday rows hide the detail link, show "生日祝福" as the title, indent the
                    // content with seven spaces and use the birthday icon.
                    if ("生日提醒".equals(item.getBusinessname())) {
                        helper.findView(R.id.tv_see_detail_2).setVisibility(View.GONE);
                        helper.setText(R.id.tv_title_2, "生日祝福");
                        helper.setText(R.id.tv_content_2, "       " + item.getBusinesscontent());
                        helper.setImageResource(R.id.iv_img_type_2, R.drawable.icon_brithday);
                    }
                    // A row counts as clock-in when the adapter title is "打卡" or the business name
                    // contains it; the icon is picked by exact name, and any other name keeps the
                    // icon set earlier.
                    if ("打卡".equals(title) || item.getBusinessname().contains("打卡")) {
                        helper.findView(R.id.tv_see_detail_2).setVisibility(View.GONE);
                        if ("上班打卡".equals(item.getBusinessname())) {
                            helper.setImageResource(R.id.iv_img_type_2, R.mipmap.clock_in_icon);
                        } else if ("下班打卡".equals(item.getBusinessname())) {
                            helper.setImageResource(R.id.iv_img_type_2, R.mipmap.clock_out_icon);
                        } else if ("外出打卡".equals(item.getBusinessname())) {
                            helper.setImageResource(R.id.iv_img_type_2, R.mipmap.go_out_clock_icon);
                        } else if ("打卡提醒".equals(item.getBusinessname())) {
                            helper.setImageResource(R.id.iv_img_type_2, R.mipmap.clock_remind_icon);
                        }
                        // Red is checked before green, so content "正常, 迟到" contains "迟到" and is
                        // shown red. Green needs "正常" or content exactly equal to "打卡成功"; anything
                        // else is grey.
                        if (item.getBusinesscontent().contains("异常") || item.getBusinesscontent().contains("迟到") || item.getBusinesscontent().contains("早退")) {
                            tv.setTextColor(Color.parseColor("#ff0000"));
                        } else {
                            if (item.getBusinesscontent().contains("正常") || item.getBusinesscontent().equals("打卡成功")) {
                                tv.setTextColor(Color.parseColor("#15bb30"));
                            } else {
                                tv.setTextColor(Color.parseColor("#999999"));
                            }
                        }
                    }
                    // App-release rows switch to the unlinked panel. A name containing both "APP"
                    // and "桌面版" ends with the desktop icon because it is set last; names without
                    // "卓讯通" keep the status icon.
                    if ("应用发布".equals(title)) {
                        helper.findView(R.id.ln_not_progress_class_with_link_msglist).setVisibility(View.GONE);
                        helper.findView(R.id.ln_not_progress_class_without_link_msglist).setVisibility(View.VISIBLE);
                        if (item.getBusinessname().contains("卓讯通")) {
                            if (item.getBusinessname().contains("APP")) {
                                helper.setImageResource(R.id.iv_img_type_3, R.mipmap.application_release_mobile);
                            }
                            if (item.getBusinessname().contains("桌面版")) {
                                helper.setImageResource(R.id.iv_img_type_3, R.mipmap.application_release_desktop);
                            }
                        }
                        helper.setText(R.id.tv_title_3, item.getBusinessname());
                        helper.setText(R.id.tv_content_3, item.getBusinesscontent());
                    }
                    // When the list is opened from AllToReadActivity, rows whose name mentions
                    // clock-in or either release also hide the detail link.
                    if ((item.getBusinessname().contains("打卡") || item.getBusinessname().contains("卓讯通APP") || item.getBusinessname().contains("卓讯通桌面版")) && "AllToReadActivity".equals(from)) {
                        helper.findView(R.id.tv_see_detail_2).setVisibility(View.GONE);
                    }
                    // Complaint lists never show the detail link, whatever the message.
                    if ("投诉".equals(title)) {
                        helper.findView(R.id.tv_see_detail_2).setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
