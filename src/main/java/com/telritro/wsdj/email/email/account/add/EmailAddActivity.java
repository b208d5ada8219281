/*
 * Collects an email address, password and mail configuration, then asks the presenter to save them
 * as an account. On start it fills a protocol spinner from resources and requests the config list.
 * A successful response fills niceSpinner with config names and sets configId to the chosen
 * entry's code, which a save requires. Tapping save checks the inputs in order and refuses an
 * address equal to the default account's login name. When the save result carries account data,
 * that account becomes the default if none exists, a RefreshEmailAccountListEvent is posted and
 * the screen closes.
 */
package com.telritro.wsdj.email.email.account.add;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.net.retrofit.SchedulersCompat;
import com.telritro.wsdj.R;
import com.telritro.wsdj.api.ZxApi;
import com.telritro.wsdj.email.email.EmailPwdHelpActivity;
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
import com.telritro.wsdj.utils.StringUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;

public class EmailAddActivity extends BaseNoTitleActivity<EmailAccountPresenter> implements EmailAccountContract.View {

    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.nice_spinner)
    NiceSpinner niceSpinner;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_email_pwd)
    EditText etEmailPwd;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.spinner_protocol)
    NiceSpinner spinnerProtocol;
    @BindView(R.id.tv_help)
    TextView tvHelp;

    /**
     * Starts empty and is replaced whole by the parsed config list; the niceSpinner listener reads
     * whatever this field holds when a selection is made.
     */
    private List<EmailSettingBean> emailSettingBeanList = new ArrayList<>();


    /**
     * Holds the code of the selected config entry; stays null until the getConfigId response
     * arrives, and a save while it is null is refused.
     */
    private String configId;
    /**
     * Kept so onDestroy can unsubscribe, which stops a late config response from reaching this
     * activity after it ends.
     */
    private Subscription configSubscription;
    /**
     * Display name of the selected config: set to the first name once the list loads, and updated
     * on each selection.
     */
    private String email_type;
    /**
     * Read again from the two edit texts on every save tap.
     */
    private String str_email, str_emailPwd;

    /**
     * 协议类型
     */
    private String protocol_type;
    /**
     * Filled from R.array.protocol_type in init.
     */
    private List<String> protocolList = new ArrayList<>();


    @Override
    protected void init() {
        super.init();

        tvTitleLeft.setText(getString(R.string.str_email_setting));

        // Started before the protocol spinner is filled. Its result arrives later through the
        // subscriber, so configId can still be null when the user first taps save.
        getConfigId();


        String[] protocolArray = getResources().getStringArray(R.array.protocol_type);
        // get(0) below needs the resource array to hold at least one item, or it throws
        // IndexOutOfBoundsException. protocol_type stays null until the user picks an entry, since
        // only the listener sets it.
        protocolList.clear();
        protocolList.addAll(Arrays.asList(protocolArray));
        spinnerProtocol.setText(protocolList.get(0));
        spinnerProtocol.attachDataSource(protocolList);
        spinnerProtocol.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                protocol_type = parent.getItemAtPosition(position).toString();
                spinnerProtocol.setText(protocol_type);
            }
        });

    }


    /**
     * Loads the config list off the main thread; only a 200 with a non-null body is used. On error
     * it logs and shows the message, leaving niceSpinner empty and configId null.
     */
    private void getConfigId() {
        configSubscription = RetrofitServiceEmailManager.getInstance()
                .create(ZxApi.class)

                .getConfigId()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new Subscriber<Response<Object>>() {
                    @Override
                    public void onCompleted() {
                        Logger.d("getConfigId onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Logger.d("getConfigId onError");
                        Logger.d("onError " + ExceptionUtil.handleException(e).message);
                        ToastUtils.showShort(ExceptionUtil.handleException(e).message);

                    }

                    @Override
                    public void onNext(Response<Object> response) {
                        Logger.d("getConfigId onNext");
                        // Any other status, or a null body, is dropped without a message.
                        // niceSpinner then stays empty and a save reports the config as missing.
                        if (response.code() == 200 && response.body() != null) {
                            getConfigIdResult(response.body());
                        }
                    }
                });
    }

    /**
     * 得到类型
     */
    private void getConfigIdResult(Object baseBean) {

        // Round-trips the untyped body through JSON so Gson can rebuild it as a typed list of
        // EmailSettingBean.
        String dataString = GsonUtils.toJson(baseBean);

        emailSettingBeanList = GsonUtils.fromJson(dataString, new TypeToken<List<EmailSettingBean>>() {
        }.getType());

        Logger.d("emailSettingBeanList: " + emailSettingBeanList);
        // With no entries, nothing is attached to niceSpinner and configId stays null.
        if (emailSettingBeanList.isEmpty()) {
            return;
        }

        List<String> typeList = new ArrayList<>();
        typeList.clear();
        for (int i = 0; i < emailSettingBeanList.size(); i++) {
            typeList.add(emailSettingBeanList.get(i).getName());
            configId = emailSettingBeanList.get(0).getId();
        }


        niceSpinner.attachDataSource(typeList);

        // The first entry is the default selection, and its code, not its id, is what gets saved,
        // as in the listener below. An empty list returns early above.
        configId = emailSettingBeanList.get(0).getCode();
        email_type = typeList.get(0);
        niceSpinner.setText(typeList.get(0));
        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                email_type = parent.getItemAtPosition(position).toString();

                for (int i = 0; i < emailSettingBeanList.size(); i++) {
                    // Matches by display name and takes the first match. With names [A, B] and
                    // codes [x, y], choosing B sets configId to y; duplicate names resolve to the
                    // earlier entry's code because of the break.
                    if (email_type.equals(emailSettingBeanList.get(i).getName())) {
                        configId = emailSettingBeanList.get(i).getCode();
                        break;
                    }
                }
                niceSpinner.setText(email_type);


            }
        });
    }


    @Override
    protected void onDestroy() {
        // Checked for null because the field is set only once getConfigId has run.
        if (configSubscription != null) {
            configSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_email_add;
    }

    @Override
    protected EmailAccountPresenter getPresenter() {
        // Supplies the presenter behind mPresenter.save in submitData and gives it this activity
        // as its contract view.
        return new EmailAccountPresenter(mContext, this);
    }

    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.tv_save, R.id.tv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            // The case labels mix ids from two R classes: back comes from com.zx.dmxd.R, and save
            // and help from com.telritro.wsdj.R.
            case com.zx.dmxd.R.id.ll_back:
                finish();
                break;

            case R.id.tv_save:
                saveEmailInfo();
                break;

            case R.id.tv_help:

                //帮助
                ActivityUtils.startActivity(EmailPwdHelpActivity.class);

                break;

        }
    }


    /**
     * The checks run in this order, and the first failure shows its toast and stops: empty
     * address, bad address format, empty password, then missing config. For example, "abc" fails
     * the format check, so the password is never examined.
     */
    private void saveEmailInfo() {

        str_email = etEmail.getText().toString();
        str_emailPwd = etEmailPwd.getText().toString();

        //验证邮箱地址
        if (!StringUtil.isNotEmpty(str_email)) {
            ToastUtils.showShort(R.string.email_null);
            return;
        }

        if (!RegexUtils.isEmail(str_email)) {
            ToastUtils.showShort(R.string.email_error);
            return;
        }

        if (!StringUtil.isNotEmpty(str_emailPwd)) {
            ToastUtils.showShort(R.string.str_email_pwd_null);
            return;
        }
        // Null means the config list never loaded or came back empty, since only getConfigIdResult
        // and its spinner listener assign it.
        if (configId == null) {
            ToastUtils.showShort("邮箱配置未获取");
            return;
        }
        Logger.d("提交以上数据: configId: " + configId + " str_email: " + str_email);
        submitData(configId, str_email, str_emailPwd);

    }


    private void submitData(String configId, String str_email, String str_emailPwd) {

        EmailSaveBean emailSaveBean = new EmailSaveBean(configId, str_email, str_emailPwd);

        Logger.d("提交以上数据: " + emailSaveBean);


        //得到默认账户,如果有默认账户，则判断是否是同账号绑定
        EmailAccount defaultAccount = EmailUtil.getInstance().getDefaultAccount();
        if (defaultAccount != null) {
            if (defaultAccount.getLoginname().equals(str_email)) {
                ToastUtils.showShort(getResources().getString(R.string.str_email_bind));
            } else {
                mPresenter.save(emailSaveBean);
            }
        } else {
            mPresenter.save(emailSaveBean);
        }

    }

    /**
     * This screen shows no loading or content state, so these contract callbacks do nothing.
     */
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
     * Delete and list results are not used by this screen.
     */
    @Override
    public void getDeleteEmailResult(Object result) {

    }

    @Override
    public void getSaveResult(Object result) {
        // Round-trips the untyped result through JSON to read it as EmailAccountInfo. A null data
        // field takes the error branch and shows getErrorStr.
        EmailAccountInfo base = GsonUtils.fromJson(GsonUtils.toJson(result), EmailAccountInfo.class);
        EmailAccount bean = base.getData();
        if (bean != null) {
            // Any exception from the default-account lookup, the event post or finish shows "保存失败"
            // and leaves the screen open.
            try {
                Logger.d("保存账户信息: " + bean.toString());
                //设置成功后，再查询默认账户，如果为null,则设置这个账户为默认账户

                //得到默认账户
                EmailAccount defaultAccount = EmailUtil.getInstance().getDefaultAccount();
                // Only the first saved account becomes the default; an existing default is kept as
                // it is.
                if (defaultAccount == null) {
                    //设置默认
                    EmailUtil.getInstance().setDefaultAccount(bean);

                    Logger.d("设置默认账户: true");
                } else {
                    Logger.d("设置默认账户: false");
                }
                //该页面刷新账户列表
                EventBus.getDefault().post(new RefreshEmailAccountListEvent());

                ToastUtils.showShort("保存成功");


                finish();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("保存失败");
            }
        } else {
            //提示错误信息
            ToastUtils.showShort("异常信息: " + base.getErrorStr());
        }
    }

    @Override
    public void getEmailAccountList(Object result) {

    }
}
