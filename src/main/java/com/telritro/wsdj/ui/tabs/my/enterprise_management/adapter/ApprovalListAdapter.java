/*
 * Fills each row of a team-join approval list from an ApprovalBean. It loads the avatar and
 * nickname, describes how the request was made from applymethod, and then uses handlerresult to
 * show either the pending panel with an action button or the finished panel with a status word.
 * The action buttons report to the single OnItemClickListener given through addItemClickListener.
 * They pass the item and, for handle actions, a role string. Rows are reused, so each branch sets
 * text, visibility, background and listener again on every bind.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalBean;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.zx.dmxd.R;

import java.util.List;

/**
 * 审批列表数据适配器
 */
public class ApprovalListAdapter extends BaseQuickAdapter<ApprovalBean, BaseViewHolder> {

    /**
     * Stays null until addItemClickListener is called. Button clicks wrap the call in
     * try/catch(Exception), so a click before registration only prints a stack trace.
     */
    private OnItemClickListener onItemClickListener;

    public ApprovalListAdapter (int layoutResId, List<ApprovalBean> data) {
        super(layoutResId, data);
    }

    /**
     * Keeps one listener. A later call replaces the earlier one.
     */
    public void addItemClickListener (OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ApprovalBean item) {
        // The avatar is loaded as a circle using the application context rather than the row's
        // context.
        ImageView iv_header = helper.getView(R.id.iv_header);//头像
        String imgurl = item.getImgurl();
        GlideUtils.setCircleImage(ConstantUtils.getAPPContext(), imgurl, iv_header);

        TextView tv_applicat = helper.getView(com.telritro.wsdj.R.id.tv_applicat);
        tv_applicat.setText(item.getNickname());

        // applymethod codes: "1" means the user entered the team code, "2" means an admin invited
        // by phone number, "3" means the user scanned a QR code, and "4" is a plain user
        // application. No other value sets the description here.
        if ("1".equals(item.getApplymethod())) {
            helper.setText(com.telritro.wsdj.R.id.tv_approval_method, "用户输入团队码申请加入团队");
        } else if ("2".equals(item.getApplymethod())) {
            helper.setText(com.telritro.wsdj.R.id.tv_approval_method, "管理员输入手机号邀请加入团队");
        } else if ("3".equals(item.getApplymethod())) {
            helper.setText(com.telritro.wsdj.R.id.tv_approval_method, "用户扫描二维码申请加入团队");
        } else if ("4".equals(item.getApplymethod())) {
            helper.setText(com.telritro.wsdj.R.id.tv_approval_method, "用户申请加入团队");
        }

        LinearLayout ln_to_deal_with = helper.getView(com.telritro.wsdj.R.id.ln_to_deal_with);//待处理
        TextView tv_applicat_process = helper.getView(com.telritro.wsdj.R.id.tv_applicat_process);
        TextView tv_to_deal_with = helper.getView(com.telritro.wsdj.R.id.tv_to_deal_with);
        LinearLayout ln_have_done = helper.getView(com.telritro.wsdj.R.id.ln_have_done);//已办
        TextView tv_have_done_method = helper.getView(com.telritro.wsdj.R.id.tv_have_done_method);

        // handlerresult "0" (pending) and "1" (agreed) show the action panel. "2", "3" and "4"
        // show the finished panel. Any other value changes neither panel's visibility.
        if ("0".equals(item.getHandlerresult()) || "1".equals(item.getHandlerresult())) {//未办结
            ln_to_deal_with.setVisibility(View.VISIBLE);
            ln_have_done.setVisibility(View.GONE);

            // User-started requests (methods 1, 3 and 4). For example, method "3" with result "1"
            // first writes the QR-code text above, then overwrites it with the "agreed, awaiting
            // department and post" text. The button becomes an orange "agree" button that reports
            // role "admin".
            if ("1".equals(item.getApplymethod()) || "3".equals(item.getApplymethod()) || "4".equals(item.getApplymethod())) {//用户申请
                if ("1".equals(item.getHandlerresult())) {//已同意
                    helper.setText(com.telritro.wsdj.R.id.tv_approval_method, "已同意加入团队，待分配部门岗位");
                    tv_applicat_process.setVisibility(View.GONE);
                    tv_to_deal_with.setText("同意");
                    tv_to_deal_with.setBackground(getContext().getDrawable(com.telritro.wsdj.R.drawable.selector_orange_button));
                    tv_to_deal_with.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                onItemClickListener.onClickToDealWith(item, "admin");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if ("0".equals(item.getHandlerresult())) {//待处理
                    tv_applicat_process.setVisibility(View.VISIBLE);
                    tv_applicat_process.setText("待您处理");
                    tv_applicat_process.setTextColor(getContext().getResources().getColor(com.telritro.wsdj.R.color.gray));
                    tv_to_deal_with.setText("办理");
                    tv_to_deal_with.setBackground(getContext().getDrawable(com.telritro.wsdj.R.drawable.selector_blue_button));
                    tv_to_deal_with.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                onItemClickListener.onClickToDealWith(item, "user");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else if ("2".equals(item.getApplymethod())) {
                // An admin invitation still waiting for the invitee shows "awaiting the other
                // party" and a red "withdraw" button. That button goes to onClickToRevoke instead
                // of onClickToDealWith.
                if ("0".equals(item.getHandlerresult())) {//待处理
                    tv_applicat_process.setVisibility(View.VISIBLE);
                    tv_applicat_process.setText("待对方确认");
                    tv_applicat_process.setTextColor(getContext().getResources().getColor(com.telritro.wsdj.R.color.gray));
                    tv_to_deal_with.setText("撤回");
                    tv_to_deal_with.setBackground(getContext().getDrawable(com.telritro.wsdj.R.drawable.selector_red_button));
                    tv_to_deal_with.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                onItemClickListener.onClickToRevoke(item);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if ("1".equals(item.getHandlerresult())) {//同意
                    helper.setText(com.telritro.wsdj.R.id.tv_approval_method, "对方已同意申请，待分配部门");
                    tv_applicat_process.setVisibility(View.GONE);
                    tv_to_deal_with.setText("分配");
                    tv_to_deal_with.setBackground(getContext().getDrawable(com.telritro.wsdj.R.drawable.selector_orange_button));
                    tv_to_deal_with.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                onItemClickListener.onClickToDealWith(item, "admin");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        } else if ("2".equals(item.getHandlerresult()) || "3".equals(item.getHandlerresult()) || "4".equals(item.getHandlerresult())) {//已办
            ln_to_deal_with.setVisibility(View.GONE);
            ln_have_done.setVisibility(View.VISIBLE);

            // Finished statuses: "4" shows "assigned" in green, "2" shows "rejected" in red, and
            // "3" shows "revoked" in orange. The outer condition allows only these three.
            if ("4".equals(item.getHandlerresult())) {//已分配
                tv_have_done_method.setText("已分配");
                tv_have_done_method.setTextColor(getContext().getResources().getColor(com.telritro.wsdj.R.color.green));
            } else if ("2".equals(item.getHandlerresult())) {//已拒绝
                tv_have_done_method.setText("已拒绝");
                tv_have_done_method.setTextColor(getContext().getResources().getColor(com.telritro.wsdj.R.color.red));
            } else if ("3".equals(item.getHandlerresult())) {//已撤销
                tv_have_done_method.setText("已撤销");
                tv_have_done_method.setTextColor(getContext().getResources().getColor(com.telritro.wsdj.R.color.orange));
            }
        }
    }

    /**
     * Callbacks for the row buttons. onClickToDealWith receives "user" for a user request still
     * pending, and "admin" once the request or invitation has been agreed.
     */
    public interface OnItemClickListener {
        void onClickToDealWith(ApprovalBean item, String role);
        void onClickToRevoke(ApprovalBean item);//撤回邀请
    }
}
