/*
 * Activity screen that lets the user replace their landline number, taking one of two routes
 * chosen by Constants.isPersionalVersion. In enterprise mode, init first fetches the enterprise
 * user record, and initView shows the old number only once that fetch succeeds. In personal mode,
 * initView runs at once from the cached account. Typing in the new-number field toggles isSuccess
 * and the save button's look. Save validates through isTel, then sends the update either through
 * ZxUserresourceServerManager (enterprise) or through the presenter (personal). On success the
 * cached account data is updated and UpdateHeaderEvent is posted on EventBus before the screen
 * closes.
 */
package com.telritro.wsdj.ui.tabs.my.update.phone;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.event.header.UpdateHeaderEvent;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.update.userinfo.UpdateUserInfoContract;
import com.telritro.wsdj.ui.tabs.my.update.userinfo.UpdateUserInfoPresenter;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

/**
 * Desc:设置座机
 */
public class UpdateTelephoneActivity extends BaseNoTitleActivity<UpdateUserInfoPresenter> implements UpdateUserInfoContract.InUpdateUserInfoView {
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.et_new_telephone)
    EditText etNewTelephone;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    Unbinder unbinder;

    /**
     * True while the new-number field is non-empty; save requires it together with a passing
     * isTel.
     */
    private boolean isSuccess;
    private String newTelephone = "";
    private String tel;//旧的座机号码
    /**
     * Enterprise record loaded by requestEnterUserInfoByEntIdAndUserId. It stays null in personal
     * mode and until that request succeeds, which leaves save doing nothing in enterprise mode
     * until then.
     */
    private EntUserInfoBean entUserInfoBean;
    /**
     * Both values are read once when the activity object is constructed, so a later change to the
     * account or token is not seen by this screen.
     */
    private String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
    private String access_token = MmkvUtil.getInstance().getToken();


    @Override
    protected UpdateUserInfoPresenter getPresenter() {
        return new UpdateUserInfoPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_telephone_update;
    }

    @Override
    protected void init() {
        // Views must be bound before the lines below touch ivBack and tvTitle.
        ButterKnife.bind(mActivity);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.tv_titlphone));

        // In enterprise mode initView is deferred to the fetch callback because it reads
        // entUserInfoBean; calling it here would dereference a null record.
        if (!Constants.isPersionalVersion) {
            requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId, userId, access_token);
        } else {
            initView();
        }
    }

    @Override
    public void showContent() {
    }

    public void initView() {

        if (!Constants.isPersionalVersion) {
            tel = entUserInfoBean.getTel();
        } else {
            tel = AccountUtil.getInstance().getUserInfo().getTel();
        }

        // The save button starts with the gray look and isSuccess false until the user types; an
        // empty or missing old number shows the placeholder text instead.
        isSuccess = false;
        tvTelephone.setText(StringUtil.isNotEmpty(tel) ? tel : "无");
        btnSave.setBackground(getDrawable(R.drawable.shape_gray));
    }


    @OnTextChanged({R.id.et_new_telephone})
    public void onEmailCheck(CharSequence s) {
        // Reads the field's text rather than the callback argument; both carry the current
        // contents.
        newTelephone = etNewTelephone.getText().toString();

        // tvError is shown only while there is text, and clicking it clears the field, so it acts
        // as a clear control; clearing fires this method again and hides it.
        tvError.setVisibility(StringUtil.isNotEmpty(newTelephone) ? View.VISIBLE : View.GONE);
        if (StringUtil.isNotEmpty(newTelephone)) {
            isSuccess = true;
            btnSave.setBackground(getDrawable(R.drawable.selector_blue_button));
        } else {
            isSuccess = false;
            btnSave.setBackground(getDrawable(R.drawable.shape_gray));
        }

    }

    @OnClick({R.id.tv_error, R.id.btn_save, com.zx.dmxd.R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_error:
                // Setting empty text triggers onEmailCheck, which resets isSuccess and the button
                // look.
                etNewTelephone.setText("");
                break;

            case R.id.btn_save:
                // Validated once up front, so the same result is logged and tested.
                boolean telValid = isTel();
                LogUtils.d("设置座机 isSuccess = " + isSuccess + " isTel() = " + telValid);
                // All three must hold: text present, a valid number different from the old one,
                // and in enterprise mode the record already fetched. Otherwise the click does
                // nothing beyond any toast from isTel.
                if (isSuccess && telValid && (Constants.isPersionalVersion || entUserInfoBean != null)) {
                    showLoadingDialog();
                    if (!Constants.isPersionalVersion) {//有企业
                        LogUtils.d("设置座机 有企业 newTelephone = " + newTelephone);
                        // The fetched record is changed in place, so the object sent to the server
                        // carries the new number and is the one cached by the success handler.
                        entUserInfoBean.setTel(newTelephone);
                        showLoadingDialog();
                        requestUpdateUserInfo(entUserInfoBean, access_token);

                    } else {
                        LogUtils.d("设置座机 无企业 newTelephone = " + newTelephone);
                        // Personal mode sends a fresh UserInfo carrying only the new number and
                        // the current user's id, not the cached account object.
                        TokenInfo.UserInfo userInfo = new TokenInfo.UserInfo();
                        userInfo.setTel(newTelephone);
                        userInfo.setUserInfoId(AccountUtil.getInstance().getUserInfo().getUserInfoId());
                        mPresenter.sendUpdateUserInfo(userInfo, MmkvUtil.getInstance().getToken());

                    }
                }
                break;
            case com.zx.dmxd.R.id.ll_back:
                onBackPressed();
                break;
        }
    }


    /**
     * 校验新的座机号码：非空、与旧号码不同且格式正确
     *
     * @return true 可以保存
     */
    private boolean isTel() {

        // Empty input fails without a toast.
        if (TextUtils.isEmpty(newTelephone)) {
            return false;
        }


        // Equality with the old number is checked before format, so re-entering the old number
        // shows the same-number message. A null old number never matches.
        if (newTelephone.equals(tel)) {
            ToastUtils.showShort("不能设置相同座机号码");
            return false;
        } else if (!IsTelephone(newTelephone)) {
            ToastUtils.showShort("请输入正确座机号码");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 座机号码校验：0开头的区号，可选的"-"分隔，后跟7到8位号码
     */
    private static boolean IsTelephone(String mobiles) {
        // The pattern needs a leading 0, then 10, or 2 plus any digit but 6 followed by a dash, or
        // any three digits, and then an optional dash and 7 or 8 digits. For example, 010-12345678
        // matches as 0, 10, dash and eight digits, while 12345678 fails for lacking the leading 0,
        // and spaces are never accepted.
        boolean r = Pattern.matches("^0(10|2[0-5789]-|\\d{3})-?\\d{7,8}$", mobiles);
        LogUtils.d("设置座机 判断是否座机 :" + r);
        return Pattern.matches("^0(10|2[0-5789]-|\\d{3})-?\\d{7,8}$", mobiles);
    }


    @Override
    public void getUpdateUserInfo(BaseBean<Object> objectBaseBean) {

        // getData is cast to Boolean, so the payload must be a Boolean. When it is true, the
        // cached account gets the new tel, the object and a header event are posted on EventBus,
        // it is saved under the USER_INFO key, and the screen closes.
        if ((Boolean) objectBaseBean.getData()) {
            TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();
            userInfo.setTel(newTelephone);
            EventBus.getDefault().post(userInfo);
            EventBus.getDefault().post(new UpdateHeaderEvent());
            AccountUtil.getInstance().setUserInfo("USER_INFO", userInfo);
            ToastUtils.showShort(R.string.tv_tel_update_success);
            onBackPressed();
        } else {
            ToastUtils.showShort(R.string.tv_tel_update_defeated);
        }
    }

    @Override
    public void showLoading() {
        // Guarded because loadingDialogView may be unset.
        if (null != loadingDialogView) {
            loadingDialogView.show();
        }
    }

    @Override
    public void closeLoading() {
        if (null != loadingDialogView) {
            loadingDialogView.dismiss();
        }
    }


    /**
     * 修改企业资料
     */
    public void requestUpdateUserInfo(EntUserInfoBean entUserInfoBean, String access_token) {
        // A new server manager is created per call, and the result is handled in the subscriber
        // callbacks below.
        ZxUserresourceServerManager serverManager = new ZxUserresourceServerManager();
        serverManager.requestUpdateUserInfo(entUserInfoBean, access_token)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        // The loading dialog is closed on completion, on error and on each
                        // response, so it goes away whichever way the request ends.
                        closeLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        closeLoadingDialog();
                        LogUtils.d("requestUpdateUserInfo onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        closeLoadingDialog();
                        LogUtils.d("requestUpdateUserInfo  onNext " + GsonUtil.GsonString(response.body()));
                        // A non-200 status or an empty body only closes the dialog, with no
                        // message to the user; a body that reports failure shows its message.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isSuccess()) {
                                ToastUtils.showShort("修改成功");
                                // On success the edited record replaces the cached enterprise user
                                // info, and result code 1 is set before finishing, so a caller
                                // that started this screen for a result can see the change.
                                AccountUtil.getInstance().setEntUserInfo(entUserInfoBean);
                                EventBus.getDefault().post(new UpdateHeaderEvent());
                                setResult(1);
                                finish();
                            } else {
                                ToastUtils.showShort("修改失败 " + response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 获取个人基本信息
     */
    public void requestEnterUserInfoByEntIdAndUserId(String entId, String userId, String access_token) {
        ZxUserresourceServerManager serverManager = new ZxUserresourceServerManager();
        serverManager.requestEnterUserInfoByEntIdAndUserId(entId, userId, access_token)
                .subscribe(new Subscriber<Response<BaseBean<EntUserInfoBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Fetch errors are only logged, so initView never runs and save stays
                        // inactive because entUserInfoBean remains null.
                        LogUtils.d("requestEnterUserInfoByEntIdAndUserId onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<EntUserInfoBean>> response) {
                        LogUtils.d("requestEnterUserInfoByEntIdAndUserId  onNext json " + GsonUtil.GsonString(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isSuccess()) {
                                // The record is stored before initView is called, because initView
                                // reads its tel.
                                entUserInfoBean = response.body().getData();
                                initView();
                                LogUtils.d("获取个人信息 entUserInfoBean = " + GsonUtil.toJson(entUserInfoBean));
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }

                        }
                    }
                });
    }
}
