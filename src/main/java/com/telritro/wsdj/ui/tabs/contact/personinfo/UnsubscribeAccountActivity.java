/*
 * Shows the account-cancellation screen, where the user must tick an agreement checkbox and then
 * confirm a dialog before the presenter is asked to delete the current user. init fills the title
 * and tip text and builds a clickable agreement link that opens the cancellation agreement page.
 * The checkbox only changes the next button's background, and the real gate is checked again when
 * the button is pressed. When the presenter reports a successful deletion, deleteUserSucceed marks
 * the exit and logs the account out.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.ui.tabs.contact.personinfo.presenter.UserInfoContract;
import com.telritro.wsdj.ui.tabs.contact.personinfo.presenter.UserInfoPresenter;
import com.telritro.wsdj.ui.userreg.login.fragment.UserAgreementActivity;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.utils.ToastUtils;

public class UnsubscribeAccountActivity extends BaseNoTitleActivity<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    /**
     * Kept in a field so the dialog's own listeners can dismiss it; it is assigned before show, so
     * it is set by the time either button is pressed.
     */
    private BasePopupView deleteDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unsubscribe_account;
    }

    @Override
    protected void init() {
        super.init();
        // Binding must come before the following lines, which use the bound views; without it
        // those fields would still be null.
        ButterKnife.bind(mActivity);
        tvClose.setVisibility(View.GONE);
        tvTitle.setText("账号注销");
        // The tips string is used as a format pattern, with the app name as its one argument.
        tvTip.setText(String.format(getString(R.string.tv_unsubscribe_tips), getString(R.string.app_name)));


        setShowAgreement();
    }

    @Override
    protected UserInfoPresenter getPresenter() {
        // The activity is passed for both constructor arguments, and the result becomes
        // mPresenter, which showDialog uses to request deletion.
        return new UserInfoPresenter(this, this);
    }

    private void setShowAgreement() {
        // The clickable region runs from index 7 to the end, so the agreement string needs at
        // least 7 characters or setSpan throws.
        String agreement = getResources().getString(R.string.tv_unsubscribe_user_agreement);
        SpannableString spannableString = new SpannableString(agreement);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // A click opens the agreement page with the unsubscribe URL under the url extra,
                // then colors the same region and sets the text again so the visited link shows a
                // different colour.
                Intent intent = new Intent(UnsubscribeAccountActivity.this, UserAgreementActivity.class);
                intent.putExtra("url", ApiName.General_Api.getUnsubscribeAccountUrl());
                startActivity(intent);

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        ContextCompat.getColor(App.getApp(), R.color.purple_800080));

                //这里的start参数和end参数表示的是从下标为start的字符到end-1的位置
                spannableString.setSpan(colorSpan,
                        7, agreement.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvAgreement.setText(spannableString);
            }

            @Override //调用updateDrawState方法可将颜色设置给它
            public void updateDrawState(TextPaint ds) {
                // super is not called, so only the colour is set and the link is drawn without the
                // default underline.
                ds.setColor(ContextCompat.getColor(App.getApp(), R.color.blue_166de0));
            }
        };
        spannableString.setSpan(clickableSpan, 7, agreement.length(), 34);
        tvAgreement.setText(spannableString);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @OnCheckedChanged(R.id.cb_check)
    public void onCheckboxChange(CompoundButton compoundButton, boolean isChecked) {
        // Only the background changes and the button stays clickable either way, which is why
        // onViewClicked checks the box again.
        if (isChecked) {
            btnNext.setBackground(ContextCompat.getDrawable(this, R.drawable.two_big_round_corner_red_d81e06));
        } else {
            btnNext.setBackground(ContextCompat.getDrawable(this, R.drawable.two_big_round_cornor_efefef));
        }
    }


    @OnClick({R.id.ll_back, R.id.btn_next})
    public void onViewClicked(View view) {
        // Any other bound id, here only ll_back, closes the screen.
        if (view.getId() == R.id.btn_next) {
            if (cbCheck.isChecked()) {
                showDialog();
            } else {
                ToastUtils.showShort("请同意注销协议后再注销");
            }
        } else {
            finish();
        }
    }

    @Override
    public void getUserInfoBase(BaseBean baseBean) {

    }

    @Override
    public void updateUser(BaseBean baseBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showContent() {

    }

    /**
     * Each call builds a new popup, and isDestroyOnDismiss lets each one be released once it is
     * dismissed.
     */
    private void showDialog() {
        deleteDialog = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("注销提示", "账号一旦注销，将无法恢复，确定要注销吗？",
                        "取消",
                        "确定注销", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Deletion is requested only when user info exists and its id is
                                // non-empty; otherwise the dialog just closes with no request and
                                // no message.
                                if (AccountUtil.getInstance().getUserInfo() != null) {
                                    String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
                                    if (!TextUtils.isEmpty(userId)) {
                                        mPresenter.deleteUser(userId);
                                    }
                                }
                                // Dismissal happens in every case; the result of a sent request
                                // arrives later through deleteUserSucceed.
                                deleteDialog.dismiss();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                deleteDialog.dismiss();
                            }
                        }, false, R.layout.xpopup_center_confirm);

        deleteDialog.show();
    }

    @Override
    public void deleteUserSucceed(BaseBean baseBean) {
        // The exit flag is set first, so it is already in place when logout runs.
        ConstantUtil.setIsExitLogin(true);
        AccountUtil.logout(this);
    }
}
