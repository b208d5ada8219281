/*
 * Runs the screen for changing the landline number (tel) on the user profile, with no verification
 * step. initView reads the current tel. The input watcher stores newTelephone and sets isSuccess,
 * which enables the done action. Done sends a UserInfo holding only the new tel and the user's id
 * through UpdateUserInfoPresenter. On success getUpdateUserInfo writes the value into the cached
 * user info, posts it on EventBus, saves it and leaves the screen.
 */
package com.telritro.wsdj.ui.tabs.my.update.phone.frags;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.AppFragment3;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.ui.tabs.my.update.userinfo.UpdateUserInfoContract;
import com.telritro.wsdj.ui.tabs.my.update.userinfo.UpdateUserInfoPresenter;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;

import org.greenrobot.eventbus.EventBus;

public class UpdateTelephoneFragment extends AppFragment3<UpdateUserInfoPresenter> implements UpdateUserInfoContract.InUpdateUserInfoView {

    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.zx.dmxd.R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_new_telephone)
    EditText etNewTelephone;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    Unbinder unbinder;

    /**
     * tel is the value read at setup, and isTel compares against it; newTelephone tracks the input
     * through the watcher.
     */
    private String tel;
    private String newTelephone;
    private boolean isSuccess;


    public static UpdateTelephoneFragment newInstance() {
        Bundle args = new Bundle();
        UpdateTelephoneFragment fragment = new UpdateTelephoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected UpdateUserInfoPresenter getPresenter() {
        // Results of sendUpdateUserInfo come back to getUpdateUserInfo on this fragment.
        return new UpdateUserInfoPresenter(mActivity.get(), this);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_telephone_update;
    }

    @Override

    public void initView() {
        // The current landline number shows the placeholder text when it is empty.
        tel = AccountUtil.getInstance().getUserInfo().getTel();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.tv_titlphone));
        tvRightTitle.setText(R.string.accomplish);
        tvRightTitle.setTextColor(ContextCompat.getColor(App.getApp(),R.color.color_font_1));
        isSuccess = false;
        tvRightTitle.setVisibility(View.VISIBLE);
        tvTelephone.setText(StringUtil.isNotEmpty(tel) ? tel : "无");
    }

    @OnTextChanged(R.id.et_new_telephone)
    public void onEmailCheck(CharSequence sequence) {
        newTelephone = etNewTelephone.getText().toString();
        tvError.setVisibility(StringUtil.isNotEmpty(newTelephone) ? View.VISIBLE : View.GONE);
        if (StringUtil.isNotEmpty(newTelephone)) {
            isSuccess = true;
            tvRightTitle.setTextColor(ContextCompat.getColor(App.getApp(),R.color.white));
        } else {
            isSuccess = false;
            tvRightTitle.setTextColor(ContextCompat.getColor(App.getApp(),R.color.color_font_1));
        }
    }

    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.tv_error, com.zx.dmxd.R.id.tv_right_title})
    public void onClick(View view){
        switch (view.getId()){
            case com.zx.dmxd.R.id.ll_back:
                mActivity.get().onBackPressed();
                break;
            case R.id.tv_error:
                etNewTelephone.setText("");
                break;
            case com.zx.dmxd.R.id.tv_right_title:
                // isSuccess can be true only after the watcher stored non-empty text, so isTel
                // sees a set newTelephone.
                if (isSuccess && isTel()) {
                    // Only tel and the current userInfoId are set on this request object; the
                    // cached user info is left unchanged until the server agrees.
                    TokenInfo.UserInfo userInfo = new TokenInfo.UserInfo();
                    userInfo.setTel(newTelephone);
                    userInfo.setUserInfoId(AccountUtil.getInstance().getUserInfo().getUserInfoId());
                    mPresenter.sendUpdateUserInfo(userInfo, MmkvUtil.getInstance().getToken());
                }
                break;
            default:break;
        }
    }

    /**
     * Rejects only a value equal to the current one. For example, current 12345 and input 12345
     * shows a toast and nothing is sent.
     */
    private boolean isTel() {
        if (newTelephone.equals(tel)) {
            ToastUtils.showShort("不能设置相同座机号码");
            return false;
        }
        return true;
    }


    @Override
    public void getUpdateUserInfo(BaseBean<Object> objectBaseBean) {
        // A true result means the update was applied.
        boolean data = (boolean) objectBaseBean.getData();
        if (data) {
            // The cached user info is updated, posted to subscribers and saved under "USER_INFO"
            // before the screen closes.
            TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();
            userInfo.setTel(newTelephone);
            EventBus.getDefault().post(userInfo);
            AccountUtil.getInstance().setUserInfo("USER_INFO", userInfo);
            ToastUtils.showShort(R.string.tv_tel_update_success);
            mActivity.get().onBackPressed();
        } else {
            // On failure the input is kept, so the user can retry.
            ToastUtils.showShort(R.string.tv_tel_update_defeated);
        }
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {
        if(loadingDialogView!=null){
            loadingDialogView.show();
        }
    }

    @Override
    public void closeLoading() {
        if(loadingDialogView!=null){
            loadingDialogView.dismiss();
        }
    }
}
