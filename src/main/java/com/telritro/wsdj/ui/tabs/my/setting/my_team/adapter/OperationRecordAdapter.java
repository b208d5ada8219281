package com.telritro.wsdj.ui.tabs.my.setting.my_team.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ItemEntOperationRecordBinding;
import com.telritro.wsdj.ui.tabs.my.setting.my_team.bean.OperationRecordBean;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.ralverex.base.global.ApiName;

/**
 * Binds one team operation record per row. States 4 and 5 are exit records and states 0 to 3 are
 * transfer records. Each branch sets visibility, text, colour, icon and click listener on the
 * views it shows, because row views are reused and would otherwise keep another record's values.
 */
public class OperationRecordAdapter extends BaseQuickAdapter<OperationRecordBean, BaseDataBindingHolder<ItemEntOperationRecordBinding>> {

    private String access_token;

    private String userInfoId;

    private OperationListener operationListener;

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * The token and user id are read once here, so every row bound by this adapter uses the values
     * current at construction.
     */
    public OperationRecordAdapter() {
        super(R.layout.item_ent_operation_record);
        access_token=MmkvUtil.getInstance().getToken();
        userInfoId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
    }

    /**
     * A state outside 0 to 5 matches no branch below, so only the operation icon, the hidden
     * re-apply button and the time text are set for it.
     */
    @Override
    protected void convert(BaseDataBindingHolder<ItemEntOperationRecordBinding> holder, OperationRecordBean operationRecordBean) {
        ItemEntOperationRecordBinding dataBinding = holder.getDataBinding();
        operationRecordBean.getTransferuserid();
        String iuserid = operationRecordBean.getIuserid();

        dataBinding.tvTeamName.setText(operationRecordBean.getEntname());
        String urlPrefix = ApiName.Project_Api.Project_Userresource + "api/downloadDeptLogo?fileId=";
        // Example: entlogo "abc" and token "t1" give the prefix followed by
        // "api/downloadDeptLogo?fileId=abc&access_token=t1". A null logo id becomes the text
        // "null" through string concatenation.
        String url = urlPrefix + operationRecordBean.getEntlogo() + "&access_token=" + access_token;

        GlideUtils.setEnterpriseCircleImage(getContext(), url, dataBinding.ivTeamLogo);

        // Both exit states hide the transfer action row, which a reused transfer row may have left
        // visible.
        if ("4".equals(operationRecordBean.getState()) || "5".equals(operationRecordBean.getState())) {
            dataBinding.rlItem.setVisibility(View.VISIBLE);
            dataBinding.lnTransferOperation.setVisibility(View.GONE);
            if ("4".equals(operationRecordBean.getState())) {
                dataBinding.lnTransferInfo.setVisibility(View.GONE);
                dataBinding.btnReApply.setVisibility(View.VISIBLE);
                dataBinding.tvOperationTime.setText("退出于 "+operationRecordBean.getItime());
                Drawable drawable = getContext().getDrawable(R.mipmap.icon_ent_operation_exit);
                dataBinding.ivOperationType.setBackground(drawable);
                // The listener field is read when the button is tapped, not when the row is bound,
                // so setOperationListener can be called after binding but must be called before
                // any tap.
                dataBinding.btnReApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        operationListener.reApplyEnt(operationRecordBean);
                    }
                });
            } else if ("5".equals(operationRecordBean.getState())) {
                dataBinding.lnTransferInfo.setVisibility(View.VISIBLE);
                dataBinding.btnReApply.setVisibility(View.GONE);
                dataBinding.tvTransferAccpeter.setVisibility(View.GONE);
                dataBinding.tvOperationTime.setText("退出于 "+operationRecordBean.getItime());
                Drawable drawable = getContext().getDrawable(R.mipmap.icon_ent_operation_exit);
                dataBinding.ivOperationType.setBackground(drawable);
                dataBinding.tvTransferProcessInfo.setText("已重新申请加入");
                dataBinding.tvTransferProcessInfo.setTextColor(getContext().getResources().getColor(R.color.main_color_blue));
                // This clears any icon a reused transfer row left on this text view.
                dataBinding.tvTransferProcessInfo.setCompoundDrawables(null, null, null, null);

            }


        } else {
            // The transfer icon and hidden re-apply button are set for every transfer state. State
            // 0 then replaces the icon with its own variant.
            Drawable  drawable= getContext().getDrawable(R.mipmap.icon_ent_operation_transfer);
            dataBinding.ivOperationType.setBackground(drawable);
            dataBinding.btnReApply.setVisibility(View.GONE);
            dataBinding.tvOperationTime.setText("转让于 "+operationRecordBean.getItime());
            if ("0".equals(operationRecordBean.getState())) {
                dataBinding.rlItem.setVisibility(View.VISIBLE);
                dataBinding.lnTransferInfo.setVisibility(View.VISIBLE);
                dataBinding.lnTransferOperation.setVisibility(View.VISIBLE);
                drawable = getContext().getDrawable(R.mipmap.icon_ent_operation_transfer_transparen);
                dataBinding.ivOperationType.setBackground(drawable);
                dataBinding.tvTransferProcessInfo.setText("正转让团队与");
                dataBinding.tvTransferProcessInfo.setTextColor(getContext().getResources().getColor(R.color.gray_96a6bb));
                drawable = getContext().getDrawable(R.mipmap.icon_in_process_gray);
                // setCompoundDrawables draws a drawable only within its existing bounds, so each
                // icon is sized to dp_20 first. Without setBounds the icon would not appear.
                int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.dp_20);
                drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                dataBinding.tvTransferProcessInfo.setCompoundDrawables(drawable, null, null, null);

                dataBinding.tvTransferAccpeter.setText(operationRecordBean.getTransfernickname());
                dataBinding.tvTransferAccpeter.setTextColor(getContext().getResources().getColor(R.color.gray_96a6bb));
                drawable = getContext().getDrawable(R.mipmap.icon_ent_transfer_recepeter_gray);
                drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                dataBinding.tvTransferAccpeter.setCompoundDrawables(drawable, null, null, null);

                // iuserid is called directly, so it must be non-null for states 0 to 3. When it
                // equals the current user, that user started the transfer and gets cancel and
                // reselect. Otherwise the user is the receiver and gets agree and refuse.
                if (iuserid.equals(userInfoId)) {
                    dataBinding.btnCancelTransfer.setText("取消转让");
                    dataBinding.btnCancelTransfer.setTextColor(Color.WHITE);
                    // The same two buttons serve both roles, so their text, colour, background and
                    // listener are all set again on every bind.
                    drawable = getContext().getDrawable(R.drawable.bg_selector_round_orange_f28900_eaa751);
                    dataBinding.btnCancelTransfer.setBackground(drawable);
                    dataBinding.btnCancelTransfer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            operationListener.transferCancel(operationRecordBean);
                        }
                    });

                    dataBinding.btnReTransfer.setText("重新选择转让对象");
                    dataBinding.btnReTransfer.setTextColor(Color.GRAY);
                    drawable = getContext().getDrawable(R.drawable.selector_white_button_2);
                    dataBinding.btnReTransfer.setBackground(drawable);
                    dataBinding.btnReTransfer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            operationListener.reSelectAccepter(operationRecordBean);
                        }
                    });
                } else {

                    dataBinding.btnCancelTransfer.setText("同意");
                    dataBinding.btnCancelTransfer.setTextColor(Color.WHITE);
                    drawable = getContext().getDrawable(R.drawable.selector_blue_button);
                    dataBinding.btnCancelTransfer.setBackground(drawable);
                    dataBinding.btnCancelTransfer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            operationListener.transferAgree(operationRecordBean);
                        }
                    });

                    dataBinding.btnReTransfer.setText("拒绝");
                    dataBinding.btnReTransfer.setTextColor(Color.WHITE);
                    drawable = getContext().getDrawable(R.drawable.selector_red_button);
                    dataBinding.btnReTransfer.setBackground(drawable);
                    dataBinding.btnReTransfer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            operationListener.transferRefuse(operationRecordBean);
                        }
                    });
                }
            } else if ("1".equals(operationRecordBean.getState())) {
                dataBinding.rlItem.setVisibility(View.VISIBLE);
                dataBinding.lnTransferInfo.setVisibility(View.VISIBLE);
                dataBinding.lnTransferOperation.setVisibility(View.GONE);

                if (iuserid.equals(userInfoId)) {
                    dataBinding.tvTransferProcessInfo.setText("已成功转让团队与");
                    dataBinding.tvTransferProcessInfo.setTextColor(getContext().getResources().getColor(R.color.green_30ab41));
                    drawable = getContext().getDrawable(R.mipmap.icon_comfirm_green);
                    int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.dp_20);
                    drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                    dataBinding.tvTransferProcessInfo.setCompoundDrawables(drawable, null, null, null);


                    dataBinding.tvTransferAccpeter.setText(operationRecordBean.getTransfernickname());
                    dataBinding.tvTransferAccpeter.setTextColor(getContext().getResources().getColor(R.color.black));
                    drawable = getContext().getDrawable(R.mipmap.icon_ent_transfer_recepeter_blue);
                    drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                    dataBinding.tvTransferAccpeter.setCompoundDrawables(drawable, null, null, null);
                } else  {
                    dataBinding.tvTransferAccpeter.setVisibility(View.GONE);
                    dataBinding.tvTransferProcessInfo.setText("你已同意接收此团队");
                    dataBinding.tvTransferProcessInfo.setTextColor(getContext().getResources().getColor(R.color.green_30ab41));
                    dataBinding.tvTransferProcessInfo.setCompoundDrawables(null, null, null, null);
                }


            } else if ("2".equals(operationRecordBean.getState())) {
                dataBinding.rlItem.setVisibility(View.VISIBLE);
                dataBinding.lnTransferInfo.setVisibility(View.VISIBLE);
                dataBinding.lnTransferOperation.setVisibility(View.GONE);

                if (iuserid.equals(userInfoId)) {
                    dataBinding.tvTransferProcessInfo.setText(operationRecordBean.getTransfernickname()+"已拒绝接收此团队");
                } else {
                    dataBinding.tvTransferProcessInfo.setText("你已拒绝接收此团队");

                }
                dataBinding.tvTransferProcessInfo.setTextColor(Color.RED);
                dataBinding.tvTransferProcessInfo.setCompoundDrawables(null, null, null, null);
                dataBinding.tvTransferAccpeter.setVisibility(View.GONE);
            } else if ("3".equals(operationRecordBean.getState())) {

                // Only this branch can hide the whole row. Every other state sets rlItem visible
                // again so that a reused row does not stay hidden.
                if (iuserid.equals(userInfoId)) {
                    dataBinding.rlItem.setVisibility(View.VISIBLE);
                    dataBinding.lnTransferInfo.setVisibility(View.VISIBLE);
                    dataBinding.lnTransferOperation.setVisibility(View.GONE);
                    dataBinding.tvTransferProcessInfo.setText("已取消转让团队与");
                    dataBinding.tvTransferProcessInfo.setTextColor(getContext().getResources().getColor(R.color.gray_96a6bb));
                    drawable = getContext().getDrawable(R.mipmap.icon_in_process_gray);
                    int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.dp_20);
                    drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                    dataBinding.tvTransferProcessInfo.setCompoundDrawables(drawable, null, null, null);
                    dataBinding.tvTransferAccpeter.setText(operationRecordBean.getTransfernickname());
                    dataBinding.tvTransferAccpeter.setTextColor(getContext().getResources().getColor(R.color.gray_96a6bb));
                    drawable = getContext().getDrawable(R.mipmap.icon_ent_transfer_recepeter_gray);
                    drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                    dataBinding.tvTransferAccpeter.setCompoundDrawables(drawable, null, null, null);
                    dataBinding.tvTransferProcessInfo.setVisibility(View.VISIBLE);
                } else {
                    // a cancelled transfer is hidden from everyone but its initiator
                    dataBinding.rlItem.setVisibility(View.GONE);
                }

            }
        }


    }

    /**
     * Callbacks for the row buttons. Each receives the record of the row that was tapped.
     */
    public interface OperationListener {
        void transferCancel(OperationRecordBean operationRecordBean);

        void reApplyEnt(OperationRecordBean operationRecordBean);

        void reSelectAccepter(OperationRecordBean operationRecordBean);

        void transferAgree(OperationRecordBean operationRecordBean);

        void transferRefuse(OperationRecordBean operationRecordBean);
    }
}
