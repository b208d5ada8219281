package com.telritro.wsdj.email.email.account.add;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.net.retrofit.SchedulersCompat;
import com.telritro.wsdj.R;
import com.telritro.wsdj.api.ZxApi;
import com.telritro.wsdj.email.email.setting.presenter.EmailAccountContract;
import com.telritro.wsdj.email.email.setting.presenter.EmailAccountPresenter;
import com.telritro.wsdj.email.util.EmailUtil;
import com.telritro.wsdj.event.email.RefreshEmailAccountListEvent;
import com.telritro.wsdj.model.email.EmailSettingBean;
import com.telritro.wsdj.model.email.account.EmailAccount;
import com.telritro.wsdj.model.email.account.EmailAccountInfo;
import com.telritro.wsdj.model.email.account.EmailSaveBean;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.email.RetrofitServiceEmailManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

/**
 * 邮箱登录：输入邮箱地址和密码保存为邮箱账户。邮件服务按地址的域名从服务列表里选，找不到时用列表的第一项。
 */
public class EmailLoginActivity extends BaseNoTitleActivity<EmailAccountPresenter> implements EmailAccountContract.View {

    ImageView ivBack;
    EditText etEmailAddress;
    ImageView ivClearAddress;
    EditText etEmailPassword;
    ImageView ivShowOrHidePassword;

    private final List<EmailSettingBean> emailSettingBeanList = new ArrayList<>();
    private boolean passwordShown;
    private String configListError;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_email_login;
    }

    @Override
    protected EmailAccountPresenter getPresenter() {
        return new EmailAccountPresenter(mContext, this);
    }

    @Override
    protected void init() {
        super.init();
        ivClearAddress.setVisibility(View.GONE);
        ivClearAddress.setOnClickListener(v -> etEmailAddress.setText(""));
        etEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ivClearAddress.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        etEmailPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        getConfigList();
    }

    /**
     * 取邮件服务列表
     */
    private void getConfigList() {
        RetrofitServiceEmailManager.getInstance()
                .create(ZxApi.class)
                .getConfigId()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new Subscriber<Response<Object>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        configListError = ExceptionUtil.handleException(e).message;
                        Logger.d("getConfigId onError " + configListError);
                        ToastUtils.showShort(configListError);
                    }

                    @Override
                    public void onNext(Response<Object> response) {
                        configListError = null;
                        if (response.code() == 200 && response.body() != null) {
                            List<EmailSettingBean> list = GsonUtils.fromJson(GsonUtils.toJson(response.body()),
                                    new TypeToken<List<EmailSettingBean>>() {
                                    }.getType());
                            emailSettingBeanList.clear();
                            if (list != null) {
                                emailSettingBeanList.addAll(list);
                            }
                        }
                    }
                });
    }

    /**
     * 按邮箱域名（如 163.com 的 "163"、qq.com 的 "qq"）找服务的 code，找不到时取第一项。
     */
    private String configIdFor(String address) {
        if (emailSettingBeanList.isEmpty()) {
            return null;
        }
        String domain = address.substring(address.indexOf('@') + 1).toLowerCase();
        String host = domain.contains(".") ? domain.substring(0, domain.indexOf('.')) : domain;
        for (EmailSettingBean bean : emailSettingBeanList) {
            String code = bean.getCode() == null ? "" : bean.getCode().toLowerCase();
            String name = bean.getName() == null ? "" : bean.getName().toLowerCase();
            if (code.contains(host) || name.contains(host)) {
                return bean.getCode();
            }
        }
        return emailSettingBeanList.get(0).getCode();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.zx.dmxd.R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_show_or_hide_password) {
            passwordShown = !passwordShown;
            etEmailPassword.setTransformationMethod(passwordShown
                    ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            etEmailPassword.setSelection(etEmailPassword.getText().length());
        } else if (id == R.id.tv_save) {
            save();
        }
    }

    private void save() {
        String address = etEmailAddress.getText().toString().trim();
        String password = etEmailPassword.getText().toString();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort(R.string.email_null);
            return;
        }
        if (!RegexUtils.isEmail(address)) {
            ToastUtils.showShort(R.string.email_error);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(R.string.str_email_pwd_null);
            return;
        }
        EmailAccount defaultAccount = EmailUtil.getInstance().getDefaultAccount();
        if (defaultAccount != null && address.equals(defaultAccount.getLoginname())) {
            ToastUtils.showShort(getResources().getString(R.string.str_email_bind));
            return;
        }
        if (configListError != null) {
            ToastUtils.showShort(configListError);
            getConfigList();
            return;
        }
        mPresenter.save(new EmailSaveBean(configIdFor(address), address, password));
    }

    @Override
    public void getSaveResult(Object result) {
        EmailAccountInfo base = GsonUtils.fromJson(GsonUtils.toJson(result), EmailAccountInfo.class);
        EmailAccount bean = base.getData();
        if (bean == null) {
            ToastUtils.showShort("异常信息: " + base.getErrorStr());
            return;
        }
        // 第一个保存的账户成为默认账户
        if (EmailUtil.getInstance().getDefaultAccount() == null) {
            EmailUtil.getInstance().setDefaultAccount(bean);
        }
        EventBus.getDefault().post(new RefreshEmailAccountListEvent());
        ToastUtils.showShort("保存成功");
        finish();
    }

    @Override
    public void getDeleteEmailResult(Object result) {
    }

    @Override
    public void getEmailAccountList(Object result) {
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
}
