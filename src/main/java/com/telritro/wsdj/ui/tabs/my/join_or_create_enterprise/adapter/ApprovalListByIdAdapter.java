/*
 * Binds each join-application record to a list row showing the logo, department name and
 * application time, then shows either action buttons or a result line depending on
 * `handlerresult`. A value of "0" means pending. A pending item's `applymethod` picks the buttons:
 * "1", "3" and "4" get a single revoke button, and "2" gets agree and refuse buttons. Button taps
 * are forwarded to the listener registered through `addItemClickListener`. Rows are recycled, so
 * each pending branch sets the visibility, text, background and click handler of both buttons
 * itself.
 */
package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.ApprovalByIdBean;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.zx.dmxd.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ApprovalListByIdAdapter extends BaseQuickAdapter<ApprovalByIdBean, BaseViewHolder> {
    /**
     * Only one listener is held, and a later call to `addItemClickListener` replaces the earlier
     * one; it must be set before any button on a row can be tapped.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Each callback receives the bean bound to the row whose button was tapped, so the handler
     * knows which application to act on.
     */
    public interface OnItemClickListener {
        //点击申请加入撤回
        void onClickToRevoke(ApprovalByIdBean item);
        //点击申请加入同意
        void onClickToDealWith(ApprovalByIdBean item);
        //点击申请加入拒绝
        void onClickToRefuse(ApprovalByIdBean item);
    }
    public void addItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * The layout must contain every view id looked up in `convert`, since the views are fetched by
     * id with no fallback.
     */
    public ApprovalListByIdAdapter(int layoutResId, List<ApprovalByIdBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalByIdBean approvalBean) {
        ImageView ivHeader = helper.getView(R.id.iv_header);
        String logo = approvalBean.getLogo();
        // The logo string is passed to GlideUtils unchanged, whereas EnterpriseManagementAdapter
        // first builds a download URL with a token.
        GlideUtils.setEnterpriseCircleImage(ConstantUtils.getAPPContext(),logo,ivHeader);
        //申请公司名称
        TextView tvApplicat = helper.getView(com.telritro.wsdj.R.id.tv_applicat);
        tvApplicat.setText(approvalBean.getDeptname());
//        申请加入通过类型
        TextView tvApprovalMethod = helper.getView(com.telritro.wsdj.R.id.tv_approval_method);
//        申请公司时间
        TextView tvTime = helper.getView(com.telritro.wsdj.R.id.tv_time);
        // `sqtime` must be a millisecond timestamp string, because `stampToDate` parses it as a
        // long.
        tvTime.setText(stampToDate(approvalBean.getSqtime()));
        LinearLayout lnToDealWith = helper.getView(com.telritro.wsdj.R.id.ln_to_deal_with);
//        申请流程
        TextView tvApplicatProcess = helper.getView(com.telritro.wsdj.R.id.tv_applicat_process);
//        确认
        TextView tvToDealWith = helper.getView(com.telritro.wsdj.R.id.tv_to_deal_with);
//        拒绝
        TextView tvToDealWithRefuse = helper.getView(com.telritro.wsdj.R.id.tv_to_deal_with_refuse);
        //处理结果
        LinearLayout lnHaveDone = helper.getView(com.telritro.wsdj.R.id.ln_have_done);
        TextView tvHaveDoneMethod = helper.getView(com.telritro.wsdj.R.id.tv_have_done_method);
//        待处理
        if (approvalBean.getHandlerresult().equals("0")) {
            lnToDealWith.setVisibility(View.VISIBLE);
            lnHaveDone.setVisibility(View.GONE);

//            1为团队码申请
            if (approvalBean.getApplymethod().equals("1")) {
                tvApprovalMethod.setText("您输入团队码申请加入");
                // INVISIBLE keeps the process text's space in the layout for the self-initiated
                // branches, while the invite branch uses GONE to remove it.
                tvApplicatProcess.setVisibility(View.INVISIBLE);
                tvToDealWithRefuse.setVisibility(View.GONE);
                tvToDealWith.setVisibility(View.VISIBLE);
                tvToDealWith.setText("撤回");
                Drawable dableFocus = ConstantUtils.getAPPContext().getDrawable(com.telritro.wsdj.R.drawable.selector_red_button);
                tvToDealWith.setBackground(dableFocus);
                // The anonymous listener captures this bind's bean, and rebinding a recycled row
                // installs a new one, so a tap always reports the item currently shown.
                tvToDealWith.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onClickToRevoke(approvalBean);
                    }
                });
//                3为二维码申请
            } else if (approvalBean.getApplymethod().equals("3")) {
                tvApprovalMethod.setText("您扫描二维码申请加入");
                tvApplicatProcess.setVisibility(View.INVISIBLE);
                tvToDealWithRefuse.setVisibility(View.GONE);
                tvToDealWith.setVisibility(View.VISIBLE);
                tvToDealWith.setText("撤回");
                Drawable dableHaveDone = ConstantUtils.getAPPContext().getDrawable(com.telritro.wsdj.R.drawable.selector_red_button);
                tvToDealWith.setBackground(dableHaveDone);
                tvToDealWith.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onClickToRevoke(approvalBean);
                    }
                });
//                2为管理员邀请加入
            } else if (approvalBean.getApplymethod().equals("2")) {
                tvApprovalMethod.setText("管理员输入手机号邀请加入");
                tvApplicatProcess.setVisibility(View.GONE);
                tvToDealWithRefuse.setVisibility(View.VISIBLE);
                tvToDealWith.setVisibility(View.VISIBLE);
                tvToDealWith.setText("同意");
                Drawable dableFocus = ConstantUtils.getAPPContext().getDrawable(com.telritro.wsdj.R.drawable.selector_blue_button);
                tvToDealWith.setBackground(dableFocus);
                tvToDealWith.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onClickToDealWith(approvalBean);
                    }
                });
                // The refuse button gets its own text, background and handler on every bind, so a
                // recycled row never keeps another item's state.
                tvToDealWithRefuse.setText("拒绝");
                Drawable dableHaveDone = ConstantUtils.getAPPContext().getDrawable(com.telritro.wsdj.R.drawable.selector_red_button);
                tvToDealWithRefuse.setBackground(dableHaveDone);
                tvToDealWithRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                          onItemClickListener.onClickToRefuse(approvalBean);
                    }
                });
                //                4为重新申请加入

            } else if (approvalBean.getApplymethod().equals("4")) {
                tvApprovalMethod.setText("您重新申请加入团队");
                tvApplicatProcess.setVisibility(View.INVISIBLE);
                tvToDealWithRefuse.setVisibility(View.GONE);
                tvToDealWith.setVisibility(View.VISIBLE);
                tvToDealWith.setText("撤回");
                Drawable dableHaveDone = ConstantUtils.getAPPContext().getDrawable(com.telritro.wsdj.R.drawable.selector_red_button);
                tvToDealWith.setBackground(dableHaveDone);
                tvToDealWith.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onClickToRevoke(approvalBean);
                    }
                });
            }
//            已处理
        } else {
            // Hiding the whole action container means button state left from earlier binds has no
            // effect on processed rows.
            lnToDealWith.setVisibility(View.GONE);
            lnHaveDone.setVisibility(View.VISIBLE);
//            已同意
            if (approvalBean.getHandlerresult().equals("1")) {
                tvHaveDoneMethod.setText("已同意加入");
//            已拒绝
            } else if (approvalBean.getHandlerresult().equals("2")) {
                tvHaveDoneMethod.setText("已拒绝加入");
            }
//            1为团队码申请
            if (approvalBean.getApplymethod().equals("1")) {
                tvApprovalMethod.setText("您输入团队码申请加入");
//                2为管理员邀请加入
            } else if (approvalBean.getApplymethod().equals("2")) {
                tvApprovalMethod.setText("管理员输入手机号邀请加入");
//                3为二维码申请
            } else if (approvalBean.getApplymethod().equals("3")) {
                tvApprovalMethod.setText("您扫描二维码申请加入");
//                4为重新申请加入
            } else if (approvalBean.getApplymethod().equals("4")) {
                tvApprovalMethod.setText("您重新申请加入团队");
            }
        }


    }
//    将时间戳转换为时间
    public static String stampToDate(String s){
        // The date is formatted as "yyyy/MM/dd HH:mm:ss" in the device's default time zone; for
        // example, with a UTC zone "86400000" gives "1970/01/02 00:00:00".
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        // A null or non-numeric string makes the `Long` constructor throw NumberFormatException,
        // which is not caught here, so it reaches the caller.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }
}
