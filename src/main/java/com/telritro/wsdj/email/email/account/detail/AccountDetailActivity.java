/*
 * Shows one email account and offers four actions: delete it, make it the default account, open
 * the update-frequency screen, or go back. The caller passes the account through FlashBucket under
 * type_detail. init displays the login name and compares tag ids with EmailUtil's default account
 * to decide whether the default button is enabled. Deletion runs through a confirm dialog to the
 * presenter, and the reply arrives in getDeleteEmailResult. Setting the default is done locally
 * through EmailUtil. Both paths post RefreshEmailAccountListEvent so the account list reloads. The
 * presenter's other view callbacks do nothing here.
 */
package com.telritro.wsdj.email.email.account.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.FlashBucket;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.email.email.account.update.EmailUpdateFrequencyActivity;
import com.telritro.wsdj.email.email.setting.presenter.EmailAccountContract;
import com.telritro.wsdj.email.email.setting.presenter.EmailAccountPresenter;
import com.telritro.wsdj.email.util.EmailUtil;
import com.telritro.wsdj.event.email.RefreshEmailAccountListEvent;
import com.telritro.wsdj.model.email.account.EmailAccount;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

import org.greenrobot.eventbus.EventBus;

public class AccountDetailActivity extends BaseNoTitleActivity<EmailAccountPresenter> implements EmailAccountContract.View {


    /**
     * The key a caller must use when it stores the EmailAccount in FlashBucket before starting
     * this activity.
     */
    public static String type_detail = "type_detail";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.tv_email)
    TextView tvEmail;

    @BindView(com.telritro.wsdj.R.id.tv_deleteAccount)
    TextView tvDeleteAccount;

    @BindView(com.telritro.wsdj.R.id.tv_default_account)
    TextView tvDefaultAccount;
    @BindView(com.telritro.wsdj.R.id.rl_update_time)
    RelativeLayout rlUpdateTime;


    /**
     * Stays null when nothing was stored under type_detail.
     */
    private EmailAccount emailAccount;


    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_update_email_account;
    }

    @Override
    protected EmailAccountPresenter getPresenter() {
        return new EmailAccountPresenter(mContext, this);
    }


    @Override
    protected void init() {
        super.init();
        // The null default means a missing entry leaves emailAccount null, and the email text then
        // keeps its layout value.
        emailAccount = FlashBucket.instance().get(type_detail, null);
        Logger.d("获取的账户信息: " + emailAccount);
        if (emailAccount != null && !TextUtils.isEmpty(emailAccount.getLoginname())) {
            tvEmail.setText(emailAccount.getLoginname());
        }
        //默认账户
        EmailAccount defaultAccount = EmailUtil.getInstance().getDefaultAccount();
        // If either account is null, the default button keeps its layout colour and clickability.
        if (defaultAccount != null && emailAccount != null) {
            // Matches by tag id rather than by object, so the same account loaded as a separate
            // instance still counts as the default and greys the button out.
            if (defaultAccount.getTag_id().equals(emailAccount.getTag_id())) {//选择的是主账号,不能再点击
                tvDefaultAccount.setTextColor(ContextCompat.getColor(App.getApp(), com.telritro.wsdj.R.color.color_gray));
                tvDefaultAccount.setClickable(false);
            } else {//设置为主账户
                tvDefaultAccount.setTextColor(ContextCompat.getColor(App.getApp(), com.telritro.wsdj.R.color.colorPrimary));
                tvDefaultAccount.setClickable(true);
            }
        }

    }

    @Override
    public void getSaveResult(Object o) {

    }

    @Override
    public void getEmailAccountList(Object o) {

    }

    /**
     * The presenter calls this after a delete request. The refresh event lets the list drop the
     * account before this screen closes.
     */
    @Override
    public void getDeleteEmailResult(Object o) {
        Logger.d("删除邮箱账户: " + o.toString());
        ToastUtils.showShort("删除成功 ");
        EventBus.getDefault().post(new RefreshEmailAccountListEvent());
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {

    }


    /**
     * The binding routes clicks on all four ids here, and the switch on the view id picks the
     * action.
     */
    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.rl_update_time, com.telritro.wsdj.R.id.tv_deleteAccount, com.telritro.wsdj.R.id.tv_default_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case com.telritro.wsdj.R.id.rl_update_time:
                ActivityUtils.startActivity(EmailUpdateFrequencyActivity.class);
                break;
            case com.telritro.wsdj.R.id.tv_deleteAccount:
                // Only opens a confirmation; nothing is deleted unless the user presses the
                // confirm button.
                deleteAccountDialog(emailAccount.getTag_id());
                break;
            case com.telritro.wsdj.R.id.tv_default_account:
                setDefaultAccount();
                break;
            default:
                break;
        }
    }

    /**
     * Shared by both confirm dialogs and holds whichever one was shown last.
     */
    private BasePopupView circleDialog;

    private void deleteAccountDialog(String id) {
        circleDialog = new XPopup.Builder(AccountDetailActivity.this)
                .asConfirm("删除账户", "是否删除该账户？",
                        "取消", "确定",
                        () -> {
                            // The outcome comes back asynchronously through getDeleteEmailResult,
                            // which finishes the activity.
                            mPresenter.deleteEmailAccount(id);
                        }, () -> {
                        }, false, com.telritro.wsdj.R.layout.xpopup_center_confirm);
        circleDialog.show();
    }


    private void setDefaultAccount() {

        circleDialog = new XPopup.Builder(AccountDetailActivity.this)
                .asConfirm("提示", "默认会使用主账户发信, 新建联系人会归属到主账户。",
                        "取消", "确定",
                        () -> {
                            // After saving the new default, the button is disabled the same way
                            // init does for the current default, so it cannot be confirmed twice.
                            EmailUtil.getInstance().setDefaultAccount(emailAccount);
                            ToastUtils.showShort("设置主账户成功");
                            tvDefaultAccount.setTextColor(ContextCompat.getColor(App.getApp(), com.telritro.wsdj.R.color.color_gray));
                            tvDefaultAccount.setClickable(false);
                            // Tells the account list to reload so it shows the new default.
                            EventBus.getDefault().post(new RefreshEmailAccountListEvent());

                        }, () -> {
                        }, false, com.telritro.wsdj.R.layout.xpopup_center_confirm);
        circleDialog.show();
    }
}
